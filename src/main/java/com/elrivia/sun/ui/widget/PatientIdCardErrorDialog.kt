/*
 * Shows a notice that an ID card number does not match a patient name. Both values come from
 * chained setters and are merged into the view model's text in initView, so they must be set
 * before the view is initialised.
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import androidx.annotation.LayoutRes
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogPatientIdCardErrorBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.PatientIdCardErrorDialogViewModel

class PatientIdCardErrorDialog : BaseDialog<DialogPatientIdCardErrorBinding, PatientIdCardErrorDialogViewModel>() {

    var number = ""
    var name = ""

    override fun initView(context: Context) {
        setCancel(222)
        // Fields that were never set stay empty, which leaves empty brackets in the message.
        viewModel.idCardText.set(
                "检测到身份证\n" + "【" + number + "】" + "\n" + "与患者【" + name + "】" +
                        "信息不符")
    }

    fun setIdCardNumber(number: String): PatientIdCardErrorDialog {
        this.number = number
        return this
    }

    fun setIdName(name: String): PatientIdCardErrorDialog {
        this.name = name
        return this
    }

    @LayoutRes
    override fun initContentView(): Int {
        return R.layout.dialog_patient_id_card_error
    }
}
