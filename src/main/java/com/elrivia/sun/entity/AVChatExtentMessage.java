package com.elrivia.sun.entity;

/**
 * The extra data of a call invite (sent as JSON): which consult order, record and chat session the
 * call belongs to, and its length in minutes.
 */
public class AVChatExtentMessage {
    public long appointment_id;
    public int minute;
    public long record_id;
    public String session_id;
    public String sup_type;
    public String room_id;

    public long getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public long getRecord_id() {
        return record_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
