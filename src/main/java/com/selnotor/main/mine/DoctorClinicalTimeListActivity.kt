package com.selnotor.main.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.BaseFragmentActivity2

/**
 * My clinical times, in its plainest form: the page the Mine menu opens.
 */
class DoctorClinicalTimeListActivity : BaseFragmentActivity2() {

    override fun getMidTitleString(): String = getString(R.string.clinical_time)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctor_clinical_time_list)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DoctorClinicalTimeListActivity::class.java))
        }
    }
}
