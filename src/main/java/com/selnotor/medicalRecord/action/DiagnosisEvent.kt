package com.selnotor.medicalRecord.action

/** Posted on the EventBus by the second diagnosis page with the picked diagnosis as JSON. */
class DiagnosisEvent(val action: String, val data: String) {
    companion object {
        const val RESULT_DATA = "RESULT_DATA"
    }
}
