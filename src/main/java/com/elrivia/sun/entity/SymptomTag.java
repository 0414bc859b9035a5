package com.elrivia.sun.entity;

/** A symptom tag the doctor can pick for a record's illness. */
public class SymptomTag {
    public long id;
    public String name;
}
