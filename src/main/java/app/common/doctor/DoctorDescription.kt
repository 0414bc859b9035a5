package app.common.doctor

import com.elrivia.sun.entity.PItemDoctor

/** A doctor's one-line description: title, hospital and department, those given. */
fun PItemDoctor.description(): String =
        listOf(display_title, hospital_name, department_name).filter { !it.isNullOrEmpty() }.joinToString(" ")
