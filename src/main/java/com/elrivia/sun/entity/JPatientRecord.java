/*
 * Record of one patient as shown on the doctor's record pages and as a selectable row. The
 * BaseItem constructor fixes its row layout, and a transient handler built from the record serves
 * the row. It travels between screens as a Parcelable; writeToParcel fixes the fields and their
 * order, and CREATOR reads them back in the same order.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.handler.JPatientRecordHandler;
import com.elrivia.sun.vm.BaseItem;

/**
 * A patient's record as the doctor's record pages show it (PatientRecordDetailActivity and the record rows):
 * its name, the patient's gender, age and relation, avatar, how the patient came (scan, appointment) and the
 * visit under way on it (visiting_type, e.g. FOLLOW_UP). As a row it is one record to choose (item_single_record_choose).
 */
public class JPatientRecord extends BaseItem implements Parcelable {
    private long id;
    private String record_name;
    private String patient_name;
    private String gender;
    private int age;
    private String relation;
    private String avatar;
    private boolean scan;
    private boolean appointment;
    private String related_time;
    private String visiting_type;
    /**
     * Built for every instance, including those made by CREATOR, and marked transient so it is not
     * serialized; it is not written to the parcel either.
     */
    public final transient JPatientRecordHandler handler = new JPatientRecordHandler(this);

    public JPatientRecord() {
        super(R.layout.item_single_record_choose);
    }

    public long getId() { return id; }
    public String getRecord_name() { return record_name; }
    public String getPatient_name() { return patient_name; }
    public String getGender() { return gender; }
    public int getAge() { return age; }
    public String getRelation() { return relation; }
    public String getAvatar() { return avatar; }
    public boolean isScan() { return scan; }
    public boolean isAppointment() { return appointment; }
    public String getRelated_time() { return related_time; }
    public String getVisiting_type() { return visiting_type; }
    public void setVisiting_type(String visiting_type) { this.visiting_type = visiting_type; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(record_name);
        dest.writeString(patient_name);
        dest.writeString(gender);
        dest.writeInt(age);
        dest.writeString(relation);
        dest.writeString(avatar);
        // scan and appointment are written as the ints 1 or 0, and CREATOR turns them back with ==
        // 1, so a record with scan true writes 1 and reads back true.
        dest.writeInt(scan ? 1 : 0);
        dest.writeInt(appointment ? 1 : 0);
        dest.writeString(related_time);
        dest.writeString(visiting_type);
    }

    public static final Creator<JPatientRecord> CREATOR = new Creator<JPatientRecord>() {
        @Override
        public JPatientRecord createFromParcel(Parcel in) {
            // Goes through the public constructor rather than a Parcel constructor, so the row
            // layout and handler are set before the fields are filled in from the parcel.
            JPatientRecord record = new JPatientRecord();
            record.id = in.readLong();
            record.record_name = in.readString();
            record.patient_name = in.readString();
            record.gender = in.readString();
            record.age = in.readInt();
            record.relation = in.readString();
            record.avatar = in.readString();
            record.scan = in.readInt() == 1;
            record.appointment = in.readInt() == 1;
            record.related_time = in.readString();
            // visiting_type is read last because writeToParcel writes it last; any change to the
            // write order must be mirrored here.
            record.visiting_type = in.readString();
            return record;
        }

        @Override
        public JPatientRecord[] newArray(int size) {
            return new JPatientRecord[size];
        }
    };
}
