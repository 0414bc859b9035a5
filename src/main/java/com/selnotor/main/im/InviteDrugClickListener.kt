package com.selnotor.main.im

import android.content.Context
import android.view.View
import com.elrivia.sun.ui.handler.ForbidDoctorHandler
import com.selnotor.common.base.SingleClickListener

class InviteDrugClickListener(private val context: Context) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        if (ForbidDoctorHandler.showForbidDoctorDialog(context).not()) {
            // Stopgap: PrescriptionInviteActivity is not in the build yet; started by name until it is.
            context.startActivity(android.content.Intent().setClassName(context, "com.selnotor.prescription.PrescriptionInviteActivity"))
        }
    }
}
