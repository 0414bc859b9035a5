package com.elrivia.sun.entity;

import com.elrivia.sun.vm.DoctorServicePhoneCallTipSetting;

import java.util.List;

/** A consultation between a patient and a doctor, held as an IM team (tid). */
public class JConsulting {
    private String tid;
    /** The doctor's call channels for this consultation (internet call, masked phone). */
    public List<DoctorServicePhoneCallTipSetting> doctorPhoneConfig;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
