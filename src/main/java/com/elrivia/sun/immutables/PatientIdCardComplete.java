package com.elrivia.sun.immutables;

/**
 * Whether a record's ID card information is complete: completed, or a status (UN_COMPLETE,
 * REJECTED, PENDING) with the message to show.
 */
public class PatientIdCardComplete {
    private boolean completed;
    private String status;
    private String message;

    public boolean isCompleted() {
        return completed;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
