/*
 * Carries an appointment order to the chat history together with how to show it. The constructors
 * form two families. One sets fromHistoryList and onlyRead; the other sets from, checkRecord and
 * onlyRead. Each instance therefore fills one group and leaves the other at null or false. There
 * are no setters, so the event does not change after it is built.
 */
package com.elrivia.sun.event;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JBCheckRecord;

/**
 * An order to show in the chat's history: as a dialog (isDialog) or a detail page, where it came
 * from, the record check that came with it, and whether it may only be read.
 */
public class AppointmentHistoryEvent {

    private final AppointmentOrderDetail appointment;
    private final boolean isDialog;
    private boolean fromHistoryList;
    private boolean onlyRead;
    private String from;
    private JBCheckRecord checkRecord;

    public AppointmentHistoryEvent(AppointmentOrderDetail appointment, boolean isDialog) {
        // Both flags default to false, so this event is neither from the history list nor
        // read-only.
        this(appointment, isDialog, false, false);
    }

    public AppointmentHistoryEvent(AppointmentOrderDetail appointment, boolean isDialog, boolean fromHistoryList, boolean onlyRead) {
        this.appointment = appointment;
        this.isDialog = isDialog;
        this.fromHistoryList = fromHistoryList;
        this.onlyRead = onlyRead;
    }

    public AppointmentHistoryEvent(AppointmentOrderDetail appointment, boolean isDialog, String from, JBCheckRecord checkRecord) {
        this(appointment, isDialog, from, checkRecord, false);
    }

    public AppointmentHistoryEvent(AppointmentOrderDetail appointment, boolean isDialog, String from, JBCheckRecord checkRecord, boolean onlyRead) {
        this.appointment = appointment;
        this.isDialog = isDialog;
        this.from = from;
        this.checkRecord = checkRecord;
        this.onlyRead = onlyRead;
    }

    public AppointmentOrderDetail getAppointment() {
        return appointment;
    }

    public boolean isDialog() {
        return isDialog;
    }

    public boolean isFromHistoryList() {
        return fromHistoryList;
    }

    public boolean isOnlyRead() {
        return onlyRead;
    }

    public String getFrom() {
        return from;
    }

    public JBCheckRecord getCheckRecord() {
        return checkRecord;
    }
}
