package com.elrivia.sun.entity;

/** The record that register_record made (or found) for an invited patient. */
public class RecordInfo {

    private long record_id;

    public long getRecord_id() {
        return record_id;
    }
}
