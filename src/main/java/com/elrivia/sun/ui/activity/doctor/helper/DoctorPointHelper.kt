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
}
