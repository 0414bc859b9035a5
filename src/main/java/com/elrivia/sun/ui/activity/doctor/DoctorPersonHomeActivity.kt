package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.BaseFragmentActivity2

/**
 * My doctor home page, in its plainest form: the doctor it belongs to.
 */
class DoctorPersonHomeActivity : BaseFragmentActivity2() {

    override fun getMidTitleString(): String = getString(R.string.doctor_person_home)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_person_home)
        findViewById<TextView>(R.id.tvName).text = RoleHelper.getDoctorProfile()?.name
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DoctorPersonHomeActivity::class.java))
        }
    }
}
