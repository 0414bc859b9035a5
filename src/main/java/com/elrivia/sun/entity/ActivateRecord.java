package com.elrivia.sun.entity;

import java.util.List;

/**
 * What the server knows of a phone number before a patient is invited (check_activate): whether the
 * user has activated the app, whether the doctor blacklisted them, and their records.
 */
public class ActivateRecord {

    private boolean activate;
    private boolean blacklist;
    private List<AppointmentRecord> record_bo_list;

    public boolean isActivate() {
        return activate;
    }

    public boolean isBlacklist() {
        return blacklist;
    }

    public List<AppointmentRecord> getRecord_bo_list() {
        return record_bo_list;
    }
}
