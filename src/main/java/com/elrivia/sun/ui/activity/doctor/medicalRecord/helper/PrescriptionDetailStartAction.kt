/*
 * Closes the loading dialog if it is showing, then opens SelectDrugActivity with the appointment
 * order detail's id and the record id given at construction.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.dialog.LoadingDialogUtils

internal class PrescriptionDetailStartAction(
        private val context: Context,
        private val recordId: Long
) : (AppointmentOrderDetail) -> Unit {
    override fun invoke(detail: AppointmentOrderDetail) {
        if (LoadingDialogUtils.isShowing()) {
            LoadingDialogUtils.hideMaterLoading()
        }
        SelectDrugActivity.start(context, detail.id, recordId)
    }
}
