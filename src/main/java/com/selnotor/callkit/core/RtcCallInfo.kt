package com.selnotor.callkit.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Rtc呼叫信息
 *
 * @property roomId 房间Id
 * @property tUid 音视频通讯凭证
 * @property appointmentId 预约订单ID
 * @property recordId 沟通记录ID
 * @property sdkType 音视频类型 NIM or TRTC
 * @property nimId NIM账号
 * @property callType 呼叫方式 音频 or 视频
 * @property duration 呼叫时间
 */
data class RtcCallInfo(
    var roomId: String,
    val tUid: String,
    val appointmentId: String,
    val recordId: String,
    val nimId: String,
    val sdkType: String,
    val callType: String,
    val duration: Int
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string comes back as the
     * text "null" through toString().
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt()
    )

    /**
     * Write order must match the Parcel constructor, so a new field goes in the same position in
     * both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(tUid)
        parcel.writeString(appointmentId)
        parcel.writeString(recordId)
        parcel.writeString(nimId)
        parcel.writeString(sdkType)
        parcel.writeString(callType)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RtcCallInfo> {
        override fun createFromParcel(parcel: Parcel): RtcCallInfo = RtcCallInfo(parcel)
        override fun newArray(size: Int): Array<RtcCallInfo?> = arrayOfNulls(size)
    }
}
