/*
 * Declares a BaseDialog that pairs the dialog_doctor_person_home_auth_error layout with its view
 * model and adds no logic of its own.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorPersonHomeAuthErrorBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.doctor.DoctorPersonHomeAuthErrorDialogViewModel

class DoctorPersonHomeAuthErrorDialog :
    BaseDialog<DialogDoctorPersonHomeAuthErrorBinding, DoctorPersonHomeAuthErrorDialogViewModel>() {
    /**
     * Returns the layout resource id that the generated DialogDoctorPersonHomeAuthErrorBinding
     * class corresponds to.
     */
    override fun initContentView(): Int {
        return R.layout.dialog_doctor_person_home_auth_error
    }

    override fun initView(context: Context) {
    }

}
