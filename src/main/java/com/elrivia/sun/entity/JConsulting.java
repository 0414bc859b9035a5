package com.elrivia.sun.entity;

/** A consultation between a patient and a doctor, held as an IM team (tid). */
public class JConsulting {
    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
