/*
 * Holds a doctor's chat profile, read from JSON fields by Gson.
 */
package com.selnotor.im

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

/**
 * Every parameter has a default, so fields missing from the JSON keep these values.
 */
data class DoctorImInfo(
        val tid: String = "",
        @SerializedName("user_avatar") val avatar: String = "",
        @SerializedName("user_name") val userName: String = "",
        @SerializedName("record_name") val recordName: String = "",
        @SerializedName("team_type") val type: String = "",
        @SerializedName("insuranced") val insuranced: Boolean = false

) : IProguardKeep
