/*
 * Carries the share links for a drug suggestion between Android components as a Parcelable. It
 * writes and reads four strings in a fixed order.
 */
package com.selnotor.medicalRecord.baseItem

import android.os.Parcel
import android.os.Parcelable

class DrugSuggestShare() :Parcelable {
    var share_url: String? = ""
    var mini_code_link: String? = ""
    var mini_program_url: String? = ""
    var save_mini_code_link: String = ""

    constructor(parcel: Parcel) : this() {
        // Read order must match writeToParcel: share_url, mini_code_link, save_mini_code_link, mini_program_url.
        share_url = parcel.readString()
        mini_code_link = parcel.readString()
        // The property is non-null, so a null written to the parcel comes back as "".
        save_mini_code_link = parcel.readString() ?: ""
        mini_program_url = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(share_url)
        parcel.writeString(mini_code_link)
        parcel.writeString(save_mini_code_link)
        parcel.writeString(mini_program_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it appear as the static CREATOR field that Parcel looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DrugSuggestShare> {
        override fun createFromParcel(parcel: Parcel): DrugSuggestShare {
            return DrugSuggestShare(parcel)
        }

        override fun newArray(size: Int): Array<DrugSuggestShare?> {
            return arrayOfNulls(size)
        }
    }
}
