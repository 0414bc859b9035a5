package com.elrivia.sun.entity;

import com.elrivia.sun.entity.handler.ConsultingHandler;
import com.elrivia.sun.vm.DoctorServicePhoneCallTipSetting;

import java.util.List;

/** A consultation between a patient and a doctor, held as an IM team (tid), with the patient's tags. */
public class JConsulting {

    /** A tag on the patient shown over the chat: its text and its level (LOW, MIDDLE or HIGH). */
    public static class PatientTag {
        private String value;
        private String level;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    private String tid;
    /** The appointment the chat runs under, null when none. */
    private JAppointment appointment;
    /** The buttons over the chat. */
    private List<ChatTopButtonInfo> topButtons;
    /** The chat's function grid. */
    private List<ChatBottomTabInfo> bottomTabs;
    /** The patient's tags shown over the chat. */
    private List<PatientTag> patientTags;
    public final transient ConsultingHandler handler = new ConsultingHandler(this);

    public JAppointment getAppointment() {
        return appointment;
    }

    public List<ChatTopButtonInfo> getTopButtons() {
        return topButtons;
    }

    public List<ChatBottomTabInfo> getBottomTabs() {
        return bottomTabs;
    }

    public List<PatientTag> getPatientTags() {
        return patientTags;
    }
    /** The doctor's call channels for this consultation (internet call, masked phone). */
    public List<DoctorServicePhoneCallTipSetting> doctorPhoneConfig;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    private PItemDoctor doctor;
    private AppointmentPatient patient;
    /** The doctor's note on the patient. */
    private String doctor_remark;

    public PItemDoctor getDoctor() {
        return doctor;
    }

    public void setDoctor(PItemDoctor doctor) {
        this.doctor = doctor;
    }

    public AppointmentPatient getPatient() {
        return patient;
    }

    public void setPatient(AppointmentPatient patient) {
        this.patient = patient;
    }

    public String getDoctor_remark() {
        return doctor_remark;
    }

    public void setDoctor_remark(String doctor_remark) {
        this.doctor_remark = doctor_remark;
    }
}
