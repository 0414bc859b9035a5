/*
 * Dialog that shows the dialog_record_name_same layout bound to its view model, with no setup of
 * its own in code.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import androidx.annotation.LayoutRes
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogRecordNameSameBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.PatientRecordNameSameDialogViewModel

class RecordNameSameDialog : BaseDialog<DialogRecordNameSameBinding, PatientRecordNameSameDialogViewModel>() {

    /**
     * Nothing is configured here; the dialog relies on the layout and its view model.
     */
    override fun initView(context: Context) {

    }

    @LayoutRes
    override fun initContentView(): Int {
        return R.layout.dialog_record_name_same
    }
}
