package com.elrivia.sun.event;

/** Sent when the ID-card check of a record ends: auth tells whether it passed. */
public class PatientIdCardAuthEvent {
    private final boolean auth;
    private final long recordId;

    public PatientIdCardAuthEvent(boolean auth, long recordId) {
        this.auth = auth;
        this.recordId = recordId;
    }

    public boolean getAuth() {
        return auth;
    }

    public long getRecordId() {
        return recordId;
    }
}
