package com.elrivia.sun.entity;

import com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler;
import com.elrivia.sun.vm.BaseItem;

import java.util.List;

/**
 * A patient's medical record (the person a consultation is for): name, gender (MALE/FEMALE), age,
 * birthday, relation to the account (SELF, PARENT, ...), ID verification, photos and tags. handler
 * gives the texts its rows show.
 */
public class AppointmentRecord extends BaseItem {
    public long id;
    public long patient_id;
    public String record_name;
    public String patient_name;
    public String gender;
    public int age;
    public String birthday;
    public String relation;
    public String phone;
    public boolean verify;
    public String tid;
    public List<String> pic_list;
    public List<String> medicalRecordTags;
    public boolean showred;
    public final transient PatientRecordHandler handler = new PatientRecordHandler(this);

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getRecord_name() { return record_name; }
    public void setRecord_name(String record_name) { this.record_name = record_name; }
    public String getPatient_name() { return patient_name; }
    public void setPatient_name(String patient_name) { this.patient_name = patient_name; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public int getAge() { return age; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getRelation() { return relation; }
    public void setRelation(String relation) { this.relation = relation; }
    public String getRelation_cn() { return PatientRecordHandler.getRelationshipToChinese(relation); }
    public boolean isVerify() { return verify; }
    public String getTid() { return tid; }
    public List<String> getPic_list() { return pic_list; }
    public void setShowred(boolean showred) { this.showred = showred; }
    public PatientRecordHandler getHandler() { return handler; }
}
