package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/** The doctor's visit types (doctor_visit_list) and whether an authentication is under review. */
public class AppointmentTypeOpenData {

    private boolean is_commited_authing;
    private List<AppointmentTypeOpen> visit_list = new ArrayList<>();

    public boolean isIs_commited_authing() {
        return is_commited_authing;
    }

    public List<AppointmentTypeOpen> getVisit_list() {
        return visit_list;
    }

    /** The visit types as the send-a-link dialog reads them (image-text, phone, video, medicine, face). */
    public List<AppointmentTypeOpen> getVisit() {
        return visit_list;
    }

}
