package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.util.AuthUtils

/** The doctor home page's prompt to certify: the button opens certification. */
class DoctorPersonHomeAuthDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val auth: (View) -> Unit = { toAuth(it, this) }
}

/** Opens the doctor's certification page and closes the dialog of [model]. */
internal fun toAuth(view: View, model: BaseDialogViewModel) {
    RoleHelper.getDoctorProfile()?.let { AuthUtils.toDoctorAuthPage(view.context, it, false) }
    model.close()
}
