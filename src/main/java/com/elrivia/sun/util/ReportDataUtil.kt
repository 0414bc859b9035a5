package com.elrivia.sun.util

import com.selnotor.util.DataReporter

/** The app's named analytics events, reported through DataReporter. */
object ReportDataUtil {

    /** A tap on "make an appointment" with the anchor of a live. */
    fun reportClickAppointFromLive(liveId: Int, doctorId: Long, status: String?) {
        DataReporter.dataReport(
            "live_appoint_doctor", "click", "live",
            mapOf("live_id" to liveId, "doctor_id" to doctorId, "live_status" to status)
        )
    }
}
