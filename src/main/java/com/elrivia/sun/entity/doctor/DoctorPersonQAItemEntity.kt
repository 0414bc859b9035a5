package com.elrivia.sun.entity.doctor

/** One answer of a question on the doctor home page, with the time it was given. */
class DoctorPersonQAItemEntity {
    var answer: String? = null

    var commit_time: String? = null
}
