package com.elrivia.sun.entity.handler;

import android.text.TextUtils;

import com.elrivia.sun.entity.JAppointment;
import com.elrivia.sun.entity.JConsulting;

/** What a chat's appointment bar shows of its consultation. */
public class ConsultingHandler {
    private final JConsulting consulting;

    public ConsultingHandler(JConsulting consulting) {
        this.consulting = consulting;
    }

    /** The appointment's state text; empty without an appointment. */
    public String getAppointmentStatus() {
        JAppointment appointment = consulting.getAppointment();
        return appointment == null || appointment.getStatus_text() == null ? "" : appointment.getStatus_text();
    }

    /** When the service ends (epoch ms), 0 when it does not end or has ended. */
    public long getFinishTime() {
        JAppointment appointment = consulting.getAppointment();
        long finish = appointment == null ? 0 : appointment.getFinish_time();
        return finish > System.currentTimeMillis() ? finish : 0;
    }

    /** The state text shows while there is one and no countdown stands in its place. */
    public boolean showPatientBtn() {
        return !TextUtils.isEmpty(getAppointmentStatus()) && getFinishTime() == 0;
    }
}
