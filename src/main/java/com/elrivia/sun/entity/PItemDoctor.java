package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * A doctor as the patient side lists and shows one.
 */
public class PItemDoctor extends com.elrivia.sun.vm.BaseItem implements Serializable {
    private long id;
    private String name;
    private String avatar;
    private String display_level;
    private String display_title;
    private String hospital_name;
    private String department_name;
    private String qrcode_url;
    public boolean open_doctor_assistant_for_patient;
    /** What a tap on the doctor's row does (the p_item_my_doctor binding reads it). */
    public transient com.elrivia.sun.entity.handler.PItemDoctorHandler handler = new com.elrivia.sun.entity.handler.PItemDoctorHandler(this);

    /** A row of a doctor list. */
    public PItemDoctor() {
        super(com.elrivia.sun.doctor.R.layout.p_item_my_doctor);
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getDisplay_level() { return display_level; }
    public void setDisplay_level(String display_level) { this.display_level = display_level; }
    public String getDisplay_title() { return display_title; }
    public void setDisplay_title(String display_title) { this.display_title = display_title; }
    public String getHospital_name() { return hospital_name; }
    public void setHospital_name(String hospital_name) { this.hospital_name = hospital_name; }
    public String getDepartment_name() { return department_name; }
    public void setDepartment_name(String department_name) { this.department_name = department_name; }
    public String getQrcode_url() { return qrcode_url; }
    public void setQrcode_url(String qrcode_url) { this.qrcode_url = qrcode_url; }
}
