package com.elrivia.sun.vm.doctor

import android.app.Application
import android.view.View
import com.elrivia.sun.base.BaseDialogViewModel

/** The prompt after certification failed: the button opens certification again. */
class DoctorPersonHomeAuthErrorDialogViewModel(application: Application) : BaseDialogViewModel(application) {
    val auth: (View) -> Unit = { toAuth(it, this) }
}
