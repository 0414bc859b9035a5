/*
 * Closes the loading dialog if it is showing, then opens SelectDrugActivity with the check
 * record's appointment_id and the record id captured at construction. It takes no arguments when
 * invoked.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.dialog.LoadingDialogUtils

internal class PrescriptionStartAction(
        private val context: Context,
        private val jb: JBCheckRecord,
        private val recordId: Long
) : () -> Unit {
    override fun invoke() {
        if (LoadingDialogUtils.isShowing()) {
            LoadingDialogUtils.hideMaterLoading()
        }
        SelectDrugActivity.start(context, jb.appointment_id, recordId)
    }
}
