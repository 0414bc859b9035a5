package com.elrivia.sun.ui.activity.doctor.serPrescription.action;

/** Asks the screens that listen for it to close; the action names which ones ("finish", ...). */
public class TempleteFinishEvent {

    private final String action;

    public TempleteFinishEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
