package com.elrivia.sun.ui.activity.doctor.serPrescription.widget

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom sheet dialogs (the share sheet, the drug cart): a material bottom sheet. */
open class NoneScroolVpBottomSheetDialogFragment : BottomSheetDialogFragment()
