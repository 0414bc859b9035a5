package com.elrivia.sun.util;

/**
 * Writes the app's event log lines (what happened, with the ids it concerns) to the log.
 */
public class EventLogUtil {

    /** A video call screen event: the appointment, the call length allowed and the record. */
    public static void pushAvChatVideo(String event, long appointmentId, int duration, long recordId) {
        KLog.i(event + " appointment_id=" + appointmentId + " duration=" + duration + " record_id=" + recordId);
    }
}
