package com.elrivia.sun.entity.doctorTeam

/**
 * A member of a doctor's team, as the server lists it.
 */
data class DoctorTeamItem(
    var id: Long = 0,
    var name: String? = null,
    var avatar: String? = null
)
