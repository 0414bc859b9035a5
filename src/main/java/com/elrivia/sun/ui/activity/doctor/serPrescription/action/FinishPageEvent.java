package com.elrivia.sun.ui.activity.doctor.serPrescription.action;

/** Asks the pages that listen for it to close; the action names which ones ("FinishPageToChat"). */
public class FinishPageEvent {

    private final String action;

    public FinishPageEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
