/*
 * Holds the logged-in doctor's profile fields, read through getters and a few setters. It is
 * Parcelable: the whole object is written as one Gson JSON string, and that string is parsed back
 * on the other side. Being a BaseObservable lets data binding watch it, and handler gives the
 * layouts its display texts. Gson skips transient fields, so handler never enters the JSON. Gson
 * builds the object through its no-argument constructor, so handler and the field defaults are set
 * before the JSON values overwrite them.
 */
package com.elrivia.sun.entity.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.elrivia.sun.entity.handler.DoctorBaseHandler;
import com.google.gson.Gson;

/**
 * The logged-in doctor's profile, as the server sends it at login and from the profile call.
 * RoleHelper keeps it for the session.
 */
public class DoctorBase extends BaseObservable implements Parcelable {

    private long id;
    private String name;
    private String avatar;
    private String phone;
    private String inland_phone;
    private String level;
    private String helper_tid;
    /**
     * Starts true, so a profile whose JSON lacks inland still counts as inland.
     */
    private boolean inland = true;
    private boolean show_transfer_agreement;
    private boolean auto_reply;
    private String review_status;
    private String gender;
    private String hospital;
    private String professional_title;
    /**
     * Starts true, so it stays true unless the JSON sends false.
     */
    private boolean bill_visual = true;
    private boolean hide_safe_setting;
    /**
     * Starts empty, so getTags gives an empty list rather than null when the JSON has no tags.
     */
    private java.util.List<com.elrivia.sun.entity.DepartmentTag> tags = new java.util.ArrayList<>();

    /** What the screens show of this profile. */
    public final transient DoctorBaseHandler handler = new DoctorBaseHandler(this);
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

    public String getGender() {
        return gender;
    }

    public String getHospital() {
        return hospital;
    }

    public String getProfessional_title() {
        return professional_title;
    }

    public java.util.List<com.elrivia.sun.entity.DepartmentTag> getTags() {
        return tags;
    }

    public boolean isBill_visual() {
        return bill_visual;
    }

    public boolean isHide_safe_setting() {
        return hide_safe_setting;
    }

    public String getReview_status() {
        return review_status;
    }

    public String getRejected_reason() {
        return rejected_reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field goes into one string, so flags are ignored and createFromParcel must read
        // exactly one string back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<DoctorBase> CREATOR = new Creator<DoctorBase>() {
        @Override
        public DoctorBase createFromParcel(Parcel source) {
            // Reads the single string that writeToParcel wrote; the Gson round trip yields a new
            // object with its own handler.
            return new Gson().fromJson(source.readString(), DoctorBase.class);
        }

        @Override
        public DoctorBase[] newArray(int size) {
            return new DoctorBase[size];
        }
    };
}
