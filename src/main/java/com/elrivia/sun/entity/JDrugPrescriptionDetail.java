package com.elrivia.sun.entity;

import com.elrivia.sun.immutables.Prescription;

import java.util.List;

/**
 * A doctor's medication suggestion (prescription) for a record: the patient's name, gender and age,
 * whether the record's ID card is verified, the texts of the screen, the suggested drugs, the
 * appointment it belongs to and the source drug order, if any.
 */
public class JDrugPrescriptionDetail {
    private boolean is_vertified;
    private String patient_bottom_content;
    private long record_id;
    private String record_name;
    private String gender;
    private int age;
    private String dr_prescription_top_content;
    private String dr_prescription_status;
    private String dr_prescription_tip;
    private boolean show_cancel_button;
    private long appointment_id;
    private String appointmentType;
    private long sourceOrderId;
    private List<Prescription> dr_prescription_bos;

    public boolean isIs_vertified() {
        return is_vertified;
    }

    public String getPatient_bottom_content() {
        return patient_bottom_content;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getRecord_name() {
        return record_name;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getDr_prescription_top_content() {
        return dr_prescription_top_content;
    }

    public String getDr_prescription_status() {
        return dr_prescription_status;
    }

    public String getDr_prescription_tip() {
        return dr_prescription_tip;
    }

    public boolean isShow_cancel_button() {
        return show_cancel_button;
    }

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public long getSourceOrderId() {
        return sourceOrderId;
    }

    public List<Prescription> getDr_prescription_bos() {
        return dr_prescription_bos;
    }
}
