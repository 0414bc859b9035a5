package com.selnotor.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Answers to server events that several pages share. */
class CommonEventHandler {
    companion object {
        /** The server refused an appointment for the drug limit: its message, to be acknowledged. */
        fun showCreateAppointmentDrugLimitDialog(activity: Activity, message: String?) {
            if (activity.isFinishing) return
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("我知道了", null)
                .show()
        }
    }
}
