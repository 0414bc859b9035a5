package com.elrivia.sun.entity.handler;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.entity.doctor.DoctorBase;

/**
 * What the screens show of a doctor's profile.
 */
public class DoctorBaseHandler {

    private final DoctorBase data;

    public DoctorBaseHandler(DoctorBase data) {
        this.data = data;
    }

    /** A phone number for showing: its fourth to seventh digits hidden. */
    public static String setHidePhoneNum(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** A practising doctor, as against a consultant. */
    public boolean isPractitioner() {
        return !"CONSULT".equals(data.getLevel());
    }

    public boolean isMale() {
        return "MALE".equalsIgnoreCase(data.getGender());
    }

    public String getHospitalInfo() {
        return data.getHospital();
    }

    public int hospitalInfoVisible() {
        return TextUtils.isEmpty(data.getHospital()) ? View.GONE : View.VISIBLE;
    }

    public String getProfessionalTitle() {
        return data.getProfessional_title();
    }

    public int titleVisible() {
        return TextUtils.isEmpty(data.getProfessional_title()) ? View.GONE : View.VISIBLE;
    }
}
