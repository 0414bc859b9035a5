/*
 * Holds weight, sign and update-time strings and lets them be passed through Android Parcels and
 * mapped by Jackson.
 */
package com.selnotor.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class WrappedSignInfo():Parcelable {
    var weigh: String? = null
    var sign: String? = null
    /**
     * The Jackson name update_time applies only to JSON mapping; parcelling ignores it.
     */
    @JsonProperty("update_time")
    var updateTime: String? = null

    /**
     * Reads must follow writeToParcel's order exactly: weigh, sign, updateTime. If they were
     * swapped, the sign string would land in weigh.
     */
    constructor(parcel: Parcel) : this() {
        weigh = parcel.readString()
        sign = parcel.readString()
        updateTime = parcel.readString()
    }

    /**
     * Null fields are written as null strings and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weigh)
        parcel.writeString(sign)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery can find it as the required static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<WrappedSignInfo> {
        override fun createFromParcel(parcel: Parcel): WrappedSignInfo {
            return WrappedSignInfo(parcel)
        }

        override fun newArray(size: Int): Array<WrappedSignInfo?> {
            return arrayOfNulls(size)
        }
    }


}
