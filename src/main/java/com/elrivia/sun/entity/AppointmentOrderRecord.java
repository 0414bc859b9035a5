package com.elrivia.sun.entity;

import java.io.Serializable;

/** The patient record an order is for, as the order detail carries it: its id, name and urgent contact. */
public class AppointmentOrderRecord implements Serializable {

    private long id;
    private String record_name;

    public long getId() {
        return id;
    }

    public String getRecord_name() {
        return record_name;
    }

    private String urgent_contacts_name;
    private String urgent_contacts_phone;

    public String getUrgent_contacts_name() {
        return urgent_contacts_name;
    }

    public String getUrgent_contacts_phone() {
        return urgent_contacts_phone;
    }
}
