/*
 * Hosts AppPrescriptionInviteFragment, created with argument 2, inside this dialog through its
 * child fragment manager. A close button dismisses the dialog.
 */
package com.selnotor.prescription

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.SingleClickListener

class DoctorPatientListDialog : BaseFragmentDialog() {

    override fun buildContentLayout(parent: FrameLayout) {
        val view = View.inflate(parent.context, R.layout.dialog_doctor_patient_list, parent)

        // Using replace means a rebuilt layout swaps out any fragment already in the container
        // instead of stacking a second one.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, AppPrescriptionInviteFragment.newInstance(2))
            .commit()

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
    }
}
