package com.selnotor.green.model

/** A scan-to-prescribe order: the patient, the template's drugs, its state and its logistics orders. */
class GreenDrugRecord {
    var appointmentId: Long = 0
    var recordName: String? = null
    var templateName: String? = null
    var drugNames: String? = null
    var createTime: String? = null
    /** TO_PAY, PAID, SENT or CANCELLED. */
    var status: String? = null
    var statusDisplay: String? = null
    /** The logistics orders, once the drugs are sent. */
    var orderIds: ArrayList<String>? = null
}
