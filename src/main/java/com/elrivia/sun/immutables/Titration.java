package com.elrivia.sun.immutables;

/** A stage of a titration plan: from which day on, and the amounts per time of day. */
public class Titration {
    public String take_medicine_days;
    public String morning;
    public String noon;
    public String evening;
    public String sleep;
}
