/*
 * Holds no fields, so parcelling carries nothing: writeToParcel writes nothing and the Parcel
 * constructor reads nothing. An instance therefore crosses a Parcel as a fresh empty object.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** The replacement setting of a drug in a compliance check reply (drug_replace_setting). */
public class drugReplaceSetting implements Parcelable {

    public drugReplaceSetting() {
    }

    /**
     * Must read exactly what writeToParcel writes, which is now nothing; a new field needs
     * matching steps in both.
     */
    protected drugReplaceSetting(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<drugReplaceSetting> CREATOR = new Creator<drugReplaceSetting>() {
        @Override
        public drugReplaceSetting createFromParcel(Parcel source) {
            return new drugReplaceSetting(source);
        }

        @Override
        public drugReplaceSetting[] newArray(int size) {
            return new drugReplaceSetting[size];
        }
    };
}
