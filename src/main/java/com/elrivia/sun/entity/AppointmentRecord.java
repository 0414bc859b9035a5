/*
 * Holds a patient record as public fields, with getters and a few setters for binding, and moves
 * it between screens as a Parcel. writeToParcel writes the fields in a fixed order and CREATOR
 * reads them back in exactly that order through the no-argument constructor, so the two lists must
 * change together: a field added to one side only shifts every later read. The picked flag and the
 * handler are never written, so a rebuilt record starts unchecked with a fresh handler.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.patient.handler.PatientRecordHandler;
import com.elrivia.sun.vm.BaseItem;

import java.util.List;

/**
 * A patient's medical record (the person a consultation is for): name, gender (MALE/FEMALE), age,
 * birthday, relation to the account (SELF, PARENT, ...), ID verification, photos and tags. handler
 * gives the texts its rows show.
 */
public class AppointmentRecord extends BaseItem implements Parcelable {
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
    /**
     * Created per instance with this record; being final and transient it is neither parcelled nor
     * replaced, and the parcel reader gets a new one from the constructor.
     */
    public final transient PatientRecordHandler handler = new PatientRecordHandler(this);

    /** A row of a list of records (item_choose_record, which a list may map to its own row). */
    public AppointmentRecord() {
        super(R.layout.item_choose_record);
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getRecord_name() { return record_name; }
    public void setRecord_name(String record_name) { this.record_name = record_name; }
    public String getPatient_name() { return patient_name; }

    public long getPatient_id() { return patient_id; }
    public void setPatient_name(String patient_name) { this.patient_name = patient_name; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public int getAge() { return age; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getRelation() { return relation; }
    public void setRelation(String relation) { this.relation = relation; }
    /**
     * Turns the stored relation code into Chinese text through the handler's static helper,
     * reading relation at call time.
     */
    public String getRelation_cn() { return PatientRecordHandler.getRelationshipToChinese(relation); }
    public boolean isVerify() { return verify; }
    /** Whether the user picked this record in a record list (not sent). */
    private transient boolean checked;
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getTid() { return tid; }
    public List<String> getPic_list() { return pic_list; }
    public void setShowred(boolean showred) { this.showred = showred; }
    public PatientRecordHandler getHandler() { return handler; }

    /** The ID check's badge and words on the record's page. */
    public int getAuthIcon() { return verify ? R.drawable.record_auth_done : R.drawable.record_auth_none; }
    /**
     * Uses the same verify flag as the icon, so badge and words always agree.
     */
    public String getAuthString() { return verify ? "已实名认证" : "未实名认证"; }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /** Screens hand a record on in an intent with its data fields. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(patient_id);
        dest.writeString(record_name);
        dest.writeString(patient_name);
        dest.writeString(gender);
        dest.writeInt(age);
        dest.writeString(birthday);
        dest.writeString(relation);
        dest.writeString(phone);
        // Booleans travel as int 1 or 0; the reader treats only 1 as true.
        dest.writeInt(verify ? 1 : 0);
        dest.writeString(tid);
        // A null list is written as a marker and read back as null by createStringArrayList, so
        // pic_list and medicalRecordTags may still be null after a round trip.
        dest.writeStringList(pic_list);
        dest.writeStringList(medicalRecordTags);
        dest.writeInt(showred ? 1 : 0);
    }

    public static final Creator<AppointmentRecord> CREATOR = new Creator<AppointmentRecord>() {
        @Override
        public AppointmentRecord createFromParcel(Parcel in) {
            // Goes through the normal constructor so the layout and handler are set up before the
            // fields are filled in.
            AppointmentRecord record = new AppointmentRecord();
            record.id = in.readLong();
            record.patient_id = in.readLong();
            record.record_name = in.readString();
            record.patient_name = in.readString();
            record.gender = in.readString();
            record.age = in.readInt();
            record.birthday = in.readString();
            record.relation = in.readString();
            record.phone = in.readString();
            record.verify = in.readInt() == 1;
            record.tid = in.readString();
            record.pic_list = in.createStringArrayList();
            record.medicalRecordTags = in.createStringArrayList();
            record.showred = in.readInt() == 1;
            return record;
        }

        @Override
        public AppointmentRecord[] newArray(int size) {
            return new AppointmentRecord[size];
        }
    };
}
