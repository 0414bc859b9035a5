package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * A quick-reply phrase of the doctor (also the id-only body of the pay-cancel calls).
 */
public class Phrase implements Serializable {

    public int id;
    private String value;
    /** The name, where a phrase is a drug class. */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
