package com.elrivia.sun.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity

/** The ID-card mismatch notice: the text naming the card and the patient, and manual help. */
class PatientIdCardErrorDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    val idCardText = ObservableField<String>()

    /** Manual help: the customer service page. */
    val assistant: (View) -> Unit = {
        it.context.startActivity(MedicineStoreActivity.intentForCustomerService(it.context))
    }
}
