package com.elrivia.sun.ui.activity.doctor.serPrescription.action

/**
 * The drugs picked for a scan-to-prescribe template, posted on EventBus to the page that opened
 * the drug picker (evHashCode tells which page): type [ADD_RESULT_DATA], data the drugs as JSON.
 */
class CompanyDrugEvent(val evHashCode: Int, val type: String, val data: String) {
    companion object {
        const val ADD_RESULT_DATA = "addCompanyDrugResult"
    }
}
