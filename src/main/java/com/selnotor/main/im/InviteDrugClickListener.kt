/*
 * When tapped, opens PrescriptionInviteActivity, unless ForbidDoctorHandler.showForbidDoctorDialog
 * returns true, which means its dialog is shown and the screen is not opened.
 */
package com.selnotor.main.im

import android.content.Context
import android.view.View
import com.elrivia.sun.ui.handler.ForbidDoctorHandler
import com.selnotor.common.base.SingleClickListener
import com.selnotor.prescription.PrescriptionInviteActivity

class InviteDrugClickListener(private val context: Context) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        if (ForbidDoctorHandler.showForbidDoctorDialog(context).not()) {
            PrescriptionInviteActivity.start(context)
        }
    }
}
