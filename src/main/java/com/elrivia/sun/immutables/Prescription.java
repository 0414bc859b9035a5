package com.elrivia.sun.immutables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A drug of a prescription, as the drug cart and the record's prescription answers hold it. Its
 * fields come with the drug screens that read them.
 */
public class Prescription implements Parcelable {
    public long id;

    public Prescription() {
    }

    protected Prescription(Parcel in) {
        id = in.readLong();
    }

    /** The drug's id. */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }

    public static final Creator<Prescription> CREATOR = new Creator<Prescription>() {
        @Override
        public Prescription createFromParcel(Parcel source) {
            return new Prescription(source);
        }

        @Override
        public Prescription[] newArray(int size) {
            return new Prescription[size];
        }
    };
}
