/*
 * Parcelable record of one audio or video consult, passed between screens with its fields written
 * and read in one fixed order; isVideo and getDuring turn the raw type and second count into
 * values for display.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A recorded consult (AUDIO or VIDEO) of the doctor: with whom, when, how long, and where it plays. */
public class ItemRecordIm implements Parcelable {
    public long id;
    public String type;
    public String record_name;
    public String transcribe_time;
    public int during;
    public String media_url;
    public String user_avatar;

    public ItemRecordIm() {
    }

    public String getRecord_name() { return record_name; }
    public String getTranscribe_time() { return transcribe_time; }
    public String getUser_avatar() { return user_avatar; }

    public boolean isVideo() {
        return "VIDEO".equals(type);
    }

    /** The length as m:ss. */
    public String getDuring() {
        // Splits the second count into minutes and zero-padded seconds: 125 gives 2 and 05, so
        // "2:05"; Locale.ROOT keeps the digits ASCII whatever the device locale is.
        return during / 60 + ":" + String.format(java.util.Locale.ROOT, "%02d", during % 60);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a field
     * needs the same change in both methods.
     */
    protected ItemRecordIm(Parcel in) {
        id = in.readLong();
        type = in.readString();
        record_name = in.readString();
        transcribe_time = in.readString();
        during = in.readInt();
        media_url = in.readString();
        user_avatar = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type);
        dest.writeString(record_name);
        dest.writeString(transcribe_time);
        dest.writeInt(during);
        dest.writeString(media_url);
        dest.writeString(user_avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemRecordIm> CREATOR = new Creator<ItemRecordIm>() {
        @Override
        public ItemRecordIm createFromParcel(Parcel in) {
            return new ItemRecordIm(in);
        }

        @Override
        public ItemRecordIm[] newArray(int size) {
            return new ItemRecordIm[size];
        }
    };
}
