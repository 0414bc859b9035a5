package com.elrivia.sun.ui.activity.doctor.medicalRecord.vm

import androidx.lifecycle.ViewModel

/** The view model of the record draft import dialog (RecordDataImportConfirmDialog). */
class RdImportDialogViewModel : ViewModel()
