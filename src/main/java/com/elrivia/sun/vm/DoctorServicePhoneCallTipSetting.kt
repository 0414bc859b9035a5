package com.elrivia.sun.vm

/** One call channel of a doctor's service (type INTERNET_PHONE or PRIVATE_PHONE): open, or closed and why. */
data class DoctorServicePhoneCallTipSetting(
    val type: String? = null,
    val open: Boolean = true,
    val reason: String? = null
)
