/*
 * Carries a doctor's profile between the patient-side doctor list and other screens. The no-arg
 * constructor ties each instance to the p_item_my_doctor row layout. The Parcelable pair writes
 * and reads the fields so an instance can travel in an Intent or Bundle. The handler is rebuilt
 * rather than sent: it is transient and writeToParcel skips it, and createFromParcel goes through
 * the constructor, whose field initializer makes a fresh handler bound to the new object.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A doctor as the patient side lists and shows one.
 */
public class PItemDoctor extends com.elrivia.sun.vm.BaseItem implements Parcelable {
    private long id;
    private String name;
    private String avatar;
    private String display_level;
    private String display_title;
    private String hospital_name;
    private String department_name;
    private String qrcode_url;
    public boolean open_doctor_assistant_for_patient;
    /** Whether the doctor gives free messages to a patient who scans the doctor's code, and how many (null: not told). */
    private boolean free_chat;
    public Integer free_chat_num;
    /** The doctor's certified level (PRACTITIONER, CONSULT), shown as an icon. */
    public String level;
    /** What a tap on the doctor's row does (the p_item_my_doctor binding reads it). */
    public transient com.elrivia.sun.entity.handler.PItemDoctorHandler handler = new com.elrivia.sun.entity.handler.PItemDoctorHandler(this);

    /** A row of a doctor list. */
    public PItemDoctor() {
        // BaseItem receives the layout, so every doctor built here, including one read back from a
        // Parcel, renders as a my-doctor row.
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
    public boolean isFree_chat() { return free_chat; }
    public void setFree_chat(boolean free_chat) { this.free_chat = free_chat; }

    @Override
    public int describeContents() {
        // 0 declares that none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: createFromParcel reads the same twelve values in the
        // same sequence, so adding or moving a field means changing both sides together, or every
        // later value lands in the wrong field.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(display_level);
        dest.writeString(display_title);
        dest.writeString(hospital_name);
        dest.writeString(department_name);
        dest.writeString(qrcode_url);
        // Flags travel as ints with true written as 1, and the reader treats only exactly 1 as
        // true.
        dest.writeInt(open_doctor_assistant_for_patient ? 1 : 0);
        dest.writeInt(free_chat ? 1 : 0);
        // writeValue tags the value with its type, so a null free_chat_num comes back as null
        // instead of becoming 0.
        dest.writeValue(free_chat_num);
        dest.writeString(level);
    }

    public static final Creator<PItemDoctor> CREATOR = new Creator<PItemDoctor>() {
        @Override
        public PItemDoctor createFromParcel(Parcel in) {
            PItemDoctor doctor = new PItemDoctor();
            doctor.id = in.readLong();
            doctor.name = in.readString();
            doctor.avatar = in.readString();
            doctor.display_level = in.readString();
            doctor.display_title = in.readString();
            doctor.hospital_name = in.readString();
            doctor.department_name = in.readString();
            doctor.qrcode_url = in.readString();
            doctor.open_doctor_assistant_for_patient = in.readInt() == 1;
            doctor.free_chat = in.readInt() == 1;
            // The class loader lets readValue rebuild the Integer, and the cast still holds when
            // the value read is null.
            doctor.free_chat_num = (Integer) in.readValue(Integer.class.getClassLoader());
            doctor.level = in.readString();
            return doctor;
        }

        @Override
        public PItemDoctor[] newArray(int size) {
            return new PItemDoctor[size];
        }
    };
}
