package com.elrivia.sun.entity.doctor

/** A page of the doctor's lives. */
class DoctorPersonLiveInfo {
    var list: ArrayList<DoctorPersonLiveEntity> = ArrayList()
}
