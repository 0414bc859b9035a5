package com.elrivia.sun.ui.activity.doctor.serPrescription.model

/** An enterprise (company) whose scan-to-prescribe templates a doctor can use: its name is listed. */
class CompanInfo {
    var name: String? = null
}
