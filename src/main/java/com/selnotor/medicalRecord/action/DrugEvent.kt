package com.selnotor.medicalRecord.action

/**
 * A bus event from the drug detail page to the drug picker that opened it ([singleTaskTag] names
 * that opening): select or edit the drug in [data] (its JSON), or [FINISH] the picker.
 */
class DrugEvent(val action: String, val data: String?, val singleTaskTag: Long = 0) {
    companion object {
        const val DRUG_DETAIL_SELECT = "DRUG_DETAIL_SELECT"
        const val DRUG_DETAIL_EDIT = "DRUG_DETAIL_EDIT"
        const val FINISH = "FINISH"
    }
}
