/*
 * Carries a payment outcome (order type, doctor, order id, success flag and optional pay info) as
 * a Parcelable, so it can travel in an Intent extra.
 */
package com.selnotor.pay

import android.os.Parcel
import android.os.Parcelable

data class PayResultEvent(val orderType: String, var doctorId: Long, val orderId: String, val success: Boolean, val payInfo: PayManager.PayInfo? = null) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either side alone
     * misreads the parcel. A null string comes back as the text "null" because of toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable<PayManager.PayInfo>(PayManager.PayInfo::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderType)
        parcel.writeLong(doctorId)
        parcel.writeString(orderId)
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeParcelable(payInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it when rebuilding the event.
     */
    companion object CREATOR : Parcelable.Creator<PayResultEvent> {
        override fun createFromParcel(parcel: Parcel): PayResultEvent {
            return PayResultEvent(parcel)
        }

        override fun newArray(size: Int): Array<PayResultEvent?> {
            return arrayOfNulls(size)
        }
    }
}
