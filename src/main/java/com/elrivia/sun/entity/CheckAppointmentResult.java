package com.elrivia.sun.entity;

/** Whether a record may ask a doctor for a consultation now (check_type), and for whom. */
public class CheckAppointmentResult {
    public String check_type;
    public String type;
    public String doctor_name;
    public String record_name;
}
