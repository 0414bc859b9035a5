/*
 * Error dialog whose only state is the camera flag, which defaults to true. initView copies the
 * flag into the view model once, so setCameraDialog must be called before the view is initialised
 * for the layout to see the new value.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import androidx.annotation.LayoutRes
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogPatientIdCardPhotoErrorBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.PatientIdCardPhotoErrorDialogViewModel

class PatientIdCardPhotoErrorDialog : BaseDialog<DialogPatientIdCardPhotoErrorBinding, PatientIdCardPhotoErrorDialogViewModel>() {

    private var camera = true

    override fun initView(context: Context) {
        viewModel.camera = camera
    }

    fun setCameraDialog(camera: Boolean): PatientIdCardPhotoErrorDialog {
        this.camera = camera
        return this
    }

    @LayoutRes
    override fun initContentView(): Int {
        return R.layout.dialog_patient_id_card_photo_error
    }
}
