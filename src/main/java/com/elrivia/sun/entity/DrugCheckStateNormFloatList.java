/*
 * Parcelable holder for one entry of drug_norm_float_list that has no fields, so a parcel round
 * trip writes nothing and creates a fresh empty instance.
 */
package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A float of a drug's norm in a compliance check reply (drug_norm_float_list). */
public class DrugCheckStateNormFloatList implements Parcelable {

    public DrugCheckStateNormFloatList() {
    }

    protected DrugCheckStateNormFloatList(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR rebuilds the object through the Parcel constructor, which reads nothing, to match
     * writeToParcel, which writes nothing.
     */
    public static final Creator<DrugCheckStateNormFloatList> CREATOR = new Creator<DrugCheckStateNormFloatList>() {
        @Override
        public DrugCheckStateNormFloatList createFromParcel(Parcel source) {
            return new DrugCheckStateNormFloatList(source);
        }

        @Override
        public DrugCheckStateNormFloatList[] newArray(int size) {
            return new DrugCheckStateNormFloatList[size];
        }
    };
}
