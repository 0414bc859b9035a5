package com.elrivia.sun.entity.doctor;

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.activity.patient.handler.PatientInfoHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient as the doctor sees them: name, gender and age, the doctor's remark and description with
 * their pictures, the record's pictures, whether the doctor blocked them, their records and the
 * current record's tags. handler gives the texts the patient card shows.
 */
public class DPatientInfo {
    private long id;
    private String name;
    private String gender;
    private int age;
    private String remark;
    private String desc;
    private boolean blacklist;
    private List<String> pic_list;
    private List<String> record_pic_list;
    private List<AppointmentRecord> records = new ArrayList<>();
    public List<Tag> medicalRecordTags;
    public final transient PatientInfoHandler handler = new PatientInfoHandler(this);

    /** A tag of the record (a condition, a habit...). */
    public static class Tag {
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isBlacklist() {
        return blacklist;
    }

    public void setBlacklist(boolean blacklist) {
        this.blacklist = blacklist;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public List<String> getRecord_pic_list() {
        return record_pic_list;
    }

    public void setRecord_pic_list(List<String> record_pic_list) {
        this.record_pic_list = record_pic_list;
    }

    public List<AppointmentRecord> getRecords() {
        return records;
    }
}
