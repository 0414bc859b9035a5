/*
 * Shows a home-screen card for an authorization status and sends its one action button to a
 * destination chosen by that status. The host calls updateByStatus, which stores the status in
 * authStatus and restyles the card. The click listener set up in init reads that same field at
 * click time, so the button always follows the last status passed in.
 */
package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.elrivia.sun.util.AuthUtils
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.log.ZyLog
import com.selnotor.manager.ConsultManager
import com.selnotor.util.DataReporter

class HomeAddInfoEntryView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {


    private val tvAuthStatus: TextView by lazy {
        findViewById(R.id.tvAuthStatus)
    }
    private val tvAddInfoTitle: TextView by lazy {
        findViewById(R.id.tvAddInfoTitle)
    }
    private val tvAddInfoNow: TextView by lazy {
        findViewById(R.id.tvAddInfoNow)
    }

    /**
     * Last status given to updateByStatus; the click listener reads it to choose both the
     * destination and the report code.
     */
    private var authStatus: String = ""

    init {
        inflate(context, R.layout.view_home_add_doctor_info, this)

        tvAddInfoNow.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // After MedicineStoreActivity opens, PENDING reports Ag23 and REJECTED reports
                // Ag24; every other status takes the else branch.
                if (authStatus == "PENDING" || authStatus == "REJECTED") {
                    MedicineStoreActivity.start(
                        context
                    )
                    DataReporter.dataReport(context, if (authStatus == "PENDING") "Ag23" else "Ag24")
                } else {
                    // If ConsultManager has no profile, nothing opens and nothing is reported.
                    ConsultManager.getProfile()?.let {
                        AuthUtils.toDoctorAuthPage(context, it, true)
                        DataReporter.dataReport(context, "Ag22")
                    }
                }
            }
        })
    }

    fun updateByStatus(status: String) {
        // Passing the current status again does nothing, so texts and colors change only when the
        // status changes.
        if (authStatus == status) return
        ZyLog.d("home/updateByStatus $status")
        authStatus = status
        // Only PENDING and REJECTED set the texts and the status label. DEFECT just shows the card
        // and leaves the labels as the layout or an earlier status left them. Any other value
        // hides the whole card.
        when (status) {
            "PENDING" -> {
                isVisible = true
                tvAuthStatus.isVisible = true
                tvAuthStatus.text = "资料审核中"
                tvAuthStatus.setTextColor(ContextCompat.getColor(context, R.color.black_33))
                tvAddInfoTitle.text = "如有问题可咨询客服助手"
                tvAddInfoNow.text = "咨询客服助手"
            }
            "REJECTED" -> {
                isVisible = true
                tvAuthStatus.isVisible = true
                tvAuthStatus.text = "审核不通过"
                tvAuthStatus.setTextColor(ContextCompat.getColor(context, R.color.red_EB3636))
                tvAddInfoTitle.text = "如有问题可咨询客服助手"
                tvAddInfoNow.text = "咨询客服助手"
            }
            "DEFECT" -> {
                isVisible = true
            }
            else -> {
                isVisible = false
            }
        }
    }
}
