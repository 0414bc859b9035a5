package com.elrivia.sun.ui.activity.doctor.helper

import com.selnotor.common.log.ZyLog

/**
 * Tracking points of the doctor's screens, sent to the analytics service; with no analytics service
 * here each point is written to the log.
 */
object DoctorPointHelper {

    @JvmStatic
    fun addPointDJS00005() {
        ZyLog.d("DoctorPointHelper", "DJS00005")
    }

    /** A click on a main-page popup that opens a web page. */
    @JvmStatic
    fun addPointDJS00001(popupId: String?, levelId: String?) {
        ZyLog.d("DoctorPointHelper", "DJS00001 popup=$popupId level=$levelId")
    }

    /** The same click, by a patient. */
    @JvmStatic
    fun addPatientPointDJS00074(popupId: String?) {
        ZyLog.d("DoctorPointHelper", "DJS00074 popup=$popupId")
    }

    /** A click on a home banner that opens a web page. */
    @JvmStatic
    fun addPointDJS00002(bannerId: String?, levelId: String?) {
        ZyLog.d("DoctorPointHelper", "DJS00002 banner=$bannerId level=$levelId")
    }
}
