/*
 * Holds a patient profile as read-only getters over private fields. Nothing in the class sets
 * them, so each stays null or false unless filled from outside; gender is the one exception.
 */
package com.elrivia.sun.entity.patient;

/**
 * A patient account's profile: name, avatar, birthday, gender, area, phone (with its inland
 * number) and the customer-service chat.
 */
public class PatientBase {
    private String name;
    private String avatar;
    private String birthday;
    /**
     * Starts empty rather than null, so a caller can compare or display gender without a null
     * check when no value was ever put in.
     */
    private String gender = "";
    private String province;
    private String city;
    private String phone;
    private String inland_phone;
    private boolean inland;
    private String helper_tid;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getPhone() {
        return phone;
    }

    public String getInland_phone() {
        return inland_phone;
    }

    public boolean isInland() {
        return inland;
    }

    public String getHelper_tid() {
        return helper_tid;
    }
}
