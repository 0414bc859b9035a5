package com.elrivia.sun.vm

/** Reads the doctor's call channel settings that come with a consultation. */
class DoctorServicePhoneCallTipSettingViewModel {

    companion object {
        /** The setting of the given channel type, or null when the doctor's config names none. */
        fun analysisDoctorServicePhoneCallTipSettingTypeInfo(
            config: List<DoctorServicePhoneCallTipSetting>?,
            type: String
        ): DoctorServicePhoneCallTipSetting? = config?.firstOrNull { it.type == type }
    }
}
