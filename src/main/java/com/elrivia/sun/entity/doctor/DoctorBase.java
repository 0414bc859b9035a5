package com.elrivia.sun.entity.doctor;

import androidx.databinding.BaseObservable;

/**
 * The logged-in doctor's profile, as the server sends it at login and from the profile call.
 * RoleHelper keeps it for the session.
 */
public class DoctorBase extends BaseObservable {

    private long id;
    private String name;
    private String avatar;
    private String phone;
    private String inland_phone;
    private String level;
    private String helper_tid;
    private boolean inland = true;
    private boolean show_transfer_agreement;
    private boolean auto_reply;
    private int review_status;
    private String rejected_reason;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInland_phone() {
        return inland_phone;
    }

    public void setInland_phone(String inland_phone) {
        this.inland_phone = inland_phone;
    }

    public String getLevel() {
        return level;
    }

    public String getHelper_tid() {
        return helper_tid;
    }

    public boolean isInland() {
        return inland;
    }

    public boolean isShow_transfer_agreement() {
        return show_transfer_agreement;
    }

    public boolean isAuto_reply() {
        return auto_reply;
    }

    public int getReview_status() {
        return review_status;
    }

    public String getRejected_reason() {
        return rejected_reason;
    }
}
