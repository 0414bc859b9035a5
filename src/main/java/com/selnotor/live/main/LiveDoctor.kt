package com.selnotor.live.main

import com.elrivia.sun.RoleHelper

/** The logged-in doctor as the live room shows the host. */
data class LiveDoctor(val avatar: String?, val name: String?, val display_title: String?, val hospital_name: String?)

/** The logged-in doctor, null before a profile is kept. */
fun loadDoctor(): LiveDoctor? = RoleHelper.getDoctorProfile()?.let {
    LiveDoctor(it.avatar, it.name, it.professional_title, it.hospital)
}
