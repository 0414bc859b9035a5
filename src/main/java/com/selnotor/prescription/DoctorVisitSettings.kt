/*
 * One doctor visit setting parsed by Gson, with JSON display_type mapped to displayType.
 */
package com.selnotor.prescription

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

data class DoctorVisitSettings(
    val type: String = "",
    @SerializedName("display_type")
    val displayType: String = "",
    val open: Boolean = false,
    val desc: String,
): IProguardKeep
