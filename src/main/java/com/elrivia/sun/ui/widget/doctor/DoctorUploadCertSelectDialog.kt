/*
 * Lets the user pick a certificate image source and reports the choice to the caller through
 * handleUnit. initView wraps the view model's callback so that only three known keys are
 * forwarded, each followed by dismissing the dialog.
 */
package com.elrivia.sun.ui.widget.doctor

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogDoctorUploadCertSelectBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.doctor.DoctorUploadCertSelectDialogViewModel

class DoctorUploadCertSelectDialog :
    BaseDialog<DialogDoctorUploadCertSelectBinding, DoctorUploadCertSelectDialogViewModel>() {
    override fun initContentView(): Int {
        return R.layout.dialog_doctor_upload_cert_select
    }

    /**
     * Read only when a choice arrives, so it can be set any time before then; if it is null, a
     * valid choice still dismisses the dialog.
     */
    var handleUnit: ((String) -> Unit)? = null

    override fun initView(context: Context) {
        dialog?.let { BarUtils.transparentStatusBar(it.window) }

        viewModel.handleUnit = { s: String ->
            if (s == "photo_library" || s == "camera" || s == "show_full_photo") {
                handleUnit?.invoke(s)
                dialog?.dismiss()
            }

        }
    }

    fun setFullPhotoItemShow(isShow: Boolean) {
        viewModel.setFullPhotoItemShow(isShow)
    }
}
