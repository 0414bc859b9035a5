package com.elrivia.sun.vm

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity

/**
 * The unreadable ID-card photo notice: camera tells whether the photo was taken or picked; reload
 * closes the notice so the photo can be taken or picked again; manual help opens customer service.
 */
class PatientIdCardPhotoErrorDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    var camera = true

    val reload: (View) -> Unit = { close() }

    val assistant: (View) -> Unit = {
        it.context.startActivity(MedicineStoreActivity.intentForCustomerService(it.context))
    }
}
