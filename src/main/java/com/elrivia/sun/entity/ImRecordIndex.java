/*
 * Serializable holder of a referral chat's team id and the other doctor's id, name and level, all
 * filled from the server reply.
 */
package com.elrivia.sun.entity;

import java.io.Serializable;

/** A doctor-to-doctor referral chat (referral_doctor_index): its team and the other doctor. */
public class ImRecordIndex implements Serializable {

    private String tid;
    private long doctor_id;
    private String doctor_name;
    private String display_level;

    public String getTid() {
        return tid;
    }

    public long getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    /**
     * Returns an empty string instead of null, so callers can set it as text without a null check.
     */
    public String getDisplay_level() {
        return display_level == null ? "" : display_level;
    }
}
