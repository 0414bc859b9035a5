package com.elrivia.sun

/**
 * Which of the two apps this build is. The code keeps the patient app's branches; this build is
 * the doctor app.
 */
object AppVariant {

    @JvmStatic
    fun isDoctor(): Boolean = true
}
