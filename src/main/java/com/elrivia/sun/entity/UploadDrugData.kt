package com.elrivia.sun.entity

/** One earlier time drugs were prescribed on a record: when and by which doctor (SelectPatientDrugDialog's rows). */
class UploadDrugData {
    var created_at: String? = null
    var doctor_name: String? = null
}
