package com.elrivia.sun.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.selnotor.common.util.showToast

/**
 * The ID-card check of a record: the tip above the inputs, the check itself ([authAction], set by
 * the dialog that reads the inputs), and manual help.
 */
class PatientIdCardAuthDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val checkVerifyTips = "为保障用药安全，请填写患者本人的身份证信息"

    /** The photo label; the number is typed in by hand. */
    val uploadText = ObservableField<String>().apply { set("请手动填写身份证号码") }

    var authAction: (() -> Unit)? = null

    val auth: () -> Unit = { authAction?.invoke() }

    val uploadIdCard: (View) -> Unit = { showToast(uploadText.get()) }

    /** Manual help: the customer service page. */
    val assistant: (View) -> Unit = {
        it.context.startActivity(MedicineStoreActivity.intentForCustomerService(it.context))
    }
}
