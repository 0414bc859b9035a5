package com.elrivia.sun.event;

/** The question picker's "titles only" box: status 1 hides the questions' options, 0 shows them. */
public class OptionEvent {
    public final String name;
    public final int status;

    public OptionEvent(String name, int status) {
        this.name = name;
        this.status = status;
    }
}
