package com.elrivia.sun.entity.patient;

/** The logged-in patient's counters: drug-order cancels allowed a day and those left today. */
public class PatientIndex {

    private int cancel_times;
    private int cancel_remainder;

    public int getCancel_times() {
        return cancel_times;
    }

    public int getCancel_remainder() {
        return cancel_remainder;
    }
}
