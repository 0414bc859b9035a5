/*
 * Holds a consult order's patient name, avatar and the doctor's remark, each with a plain getter
 * and setter and no checks; implementing Serializable lets Java serialization write it.
 */
package com.elrivia.sun.entity;

import java.io.Serializable;

/**
 * The patient side of a consult order.
 */
public class AppointmentPatient implements Serializable {
    private String name;
    private String avatar;
    private String doctor_remark;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getDoctor_remark() { return doctor_remark; }
    public void setDoctor_remark(String doctor_remark) { this.doctor_remark = doctor_remark; }
}
