package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * What the server says of a patient record before a new order is made on it (check_record): an
 * order in service or waiting for its visit, and whether its form may still be edited.
 */
public class JBCheckRecord implements Serializable {

    private boolean wait_visit;
    private boolean can_edit;
    private boolean hasInServiceAppointment;
    private long appointment_id;
    private String tid;
    private boolean has_history_drug_prescription;
    private boolean has_patient_prescription;

    public boolean isWait_visit() {
        return wait_visit;
    }

    public boolean isCan_edit() {
        return can_edit;
    }

    public boolean getHasInServiceAppointment() {
        return hasInServiceAppointment;
    }

    public long getAppointment_id() {
        return appointment_id;
    }

    /** The team (chat) of the order in service. */
    public String getTid() {
        return tid;
    }

    public boolean isHas_history_drug_prescription() {
        return has_history_drug_prescription;
    }

    public boolean isHas_patient_prescription() {
        return has_patient_prescription;
    }
}
