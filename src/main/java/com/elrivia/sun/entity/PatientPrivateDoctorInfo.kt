package com.elrivia.sun.entity

/** A patient's private-doctor package, as the server sends it. */
class PatientPrivateDoctorInfo {

    /**
     * One service of the package: its consult type with its name, the uses bought and left, the
     * price of one use, the length of one use (minutes) and, for image-text, the messages it allows
     * (below 1: no limit).
     */
    class OrderPrivateDoctorOrderDetailList(
        var appointment_type: String? = null,
        var type_desc: String? = null,
        var service_count: Int = 0,
        var surplus_count: Int = 0,
        var original_unit_price: Double = 0.0,
        var service_duration: Int = 0,
        var chat_num: Int = 0
    )
}
