package com.elrivia.sun.vm

import android.app.Application
import com.elrivia.sun.base.BaseDialogViewModel

/** The same-record-name notice: its button closes the dialog. */
class PatientRecordNameSameDialogViewModel(application: Application) : BaseDialogViewModel(application)
