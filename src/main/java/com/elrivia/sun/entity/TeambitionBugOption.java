package com.elrivia.sun.entity;

/**
 * One choice of the bug-report dialog: its id, the value shown, and the name a priority is sent by.
 */
public class TeambitionBugOption {

    private String id;
    private String value;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /** What the dialog's spinners show. */
    @Override
    public String toString() {
        return value != null ? value : name;
    }
}
