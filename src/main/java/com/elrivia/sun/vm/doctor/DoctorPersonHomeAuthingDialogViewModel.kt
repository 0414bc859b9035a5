package com.elrivia.sun.vm.doctor

import android.app.Application
import com.elrivia.sun.base.BaseDialogViewModel

/** The notice that certification is under review: it only closes. */
class DoctorPersonHomeAuthingDialogViewModel(application: Application) : BaseDialogViewModel(application)
