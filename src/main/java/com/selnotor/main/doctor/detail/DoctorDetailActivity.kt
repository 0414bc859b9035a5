/*
 * Holds the doctor detail screen's entry-source codes (100–500) and content-type names, plus a
 * factory for an explicit Intent that opens this activity.
 */
package com.selnotor.main.doctor.detail

import android.content.Context
import android.content.Intent
import com.elrivia.sun.ui.activity.BaseFragmentActivity2

class DoctorDetailActivity : BaseFragmentActivity2() {
    companion object {
        const val FROM_HOME_FIRST = 100
        const val FROM_HOME_OTHER = 200


        const val FROM_DOCTOR_MASS = 300


        const val FROM_DOCTOR_IM = 400

        const val FROM_SCAN_DOCTOR_QR_CODE = 500

        const val OFFICIAL_LIVE = "LIVE"
        const val OFFICIAL_VIDEO = "VIDEO"
        const val OFFICIAL_ARTICLE = "ARTICLE"

        /**
         * The returned Intent only names this activity; the caller must start it.
         */
        fun makeIntent(context: Context, id: Long, source: String? = "", sourceId: Long = -1, referral_id: String = "", from: Int = 0): Intent {
            return Intent(context, DoctorDetailActivity::class.java)
        }
    }
}
