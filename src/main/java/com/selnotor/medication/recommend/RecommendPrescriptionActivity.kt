/*
 * Shows two pages of medication advice for one patient record in a ViewPager2, with two tab
 * TextViews that switch the page and toggle their selected state to match it. initByIntentData
 * reads the record, appointment, patient name and source from the intent, and both page fragments
 * are built from those values. The companion start method writes the intent under the same keys.
 * Opening the screen and clicking either tab each send a data report.
 */
package com.selnotor.medication.recommend

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.util.dataReport

/**
 *@Description 推荐用药列表-首页
 **/
class RecommendPrescriptionActivity : ZyCustomViewModelActivity<RecommendPrescriptionViewModel>() {

    private val tvHistoryRecord: TextView by lazy { findViewById<TextView>(R.id.tvHistoryRecord) }

    private val tvRecordTemplate: TextView by lazy { findViewById<TextView>(R.id.tvRecordTemplate) }

    private var recordId = 0L

    private var appointmentId = 0L

    private var patientName = ""

    private var from = 0

    /**
     * patientName stays empty until initByIntentData sets it, so with no name extra the title is
     * only the suffix.
     */
    override fun getPageTitle(): String = "${patientName}的用药建议"

    override fun initByIntentData(): Boolean {
        recordId = intent?.getLongExtra(KEY_RECORD_ID, 0) ?: 0
        appointmentId = intent?.getLongExtra(KEY_APPOINTMENT_ID, 0) ?: 0
        // A missing record extra reads as 0 and is rejected here before the name and source are
        // read; appointmentId may stay 0 and still pass.
        if (recordId <= 0) {
            ZyLog.e(TAG, "initByIntentData recordId=$recordId appointmentId=$appointmentId")
            return false
        }
        patientName = intent?.getStringExtra(KEY_PATIENT_NAME) ?: ""
        from = intent?.getIntExtra(KEY_FROM, 0) ?: 0
        // Once the record check passes, the final result comes from the base class.
        return super.initByIntentData()
    }

    override fun initViews() {
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        // With swiping off, only the tab handlers below change the page, which keeps the tabs'
        // selected state in step with the page shown.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = object : FragmentStateAdapter(this) {

            // Position 0 is the history page and position 1 is the template page; the tab handlers
            // set currentItem to these same indices.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    HistoryRecordFragment.newInstance(recordId = recordId, appointmentId = appointmentId, from = from)
                } else {
                    RecordTemplateFragment.newInstance(recordId = recordId, appointmentId = appointmentId, from = from)
                }
            }
        }
        // The history tab is marked selected at start to match page 0, which the pager shows
        // first.
        tvHistoryRecord.isSelected = true
        tvHistoryRecord.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                viewPager.currentItem = 0
                tvHistoryRecord.isSelected = true
                tvRecordTemplate.isSelected = false
                // The tab's visible label is the report key, with an empty value, so both tabs
                // report under the same code.
                dataReport(bizCode = "Mb02", params = hashMapOf(tvHistoryRecord.text.toString() to ""))
            }
        }))
        tvRecordTemplate.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                viewPager.currentItem = 1
                tvHistoryRecord.isSelected = false
                tvRecordTemplate.isSelected = true
                dataReport(bizCode = "Mb02", params = hashMapOf(tvRecordTemplate.text.toString() to ""))
            }
        }))
        dataReport(bizCode = "Mb01")
    }

    override fun getLayoutId(): Int = R.layout.activity_recommend_prescription

    override fun getViewModelClass(): Class<RecommendPrescriptionViewModel>? = RecommendPrescriptionViewModel::class.java

    companion object {

        const val KEY_RECORD_ID = "record_id"
        const val KEY_APPOINTMENT_ID = "appointment_id"
        /**
         * The key's text differs from its constant name, but start and initByIntentData both use
         * the constant, so they stay matched.
         */
        const val KEY_PATIENT_NAME = "record_name"
        const val KEY_FROM = "from"

        @JvmStatic
        fun start(context: Context, patientName: String, recordId: Long, appointmentId: Long = 0L, from: Int = 0) {
            val intent = Intent(context, RecommendPrescriptionActivity::class.java)
                .putExtra(KEY_PATIENT_NAME, patientName)
                .putExtra(KEY_RECORD_ID, recordId)
                .putExtra(KEY_APPOINTMENT_ID, appointmentId)
                .putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }

    }

}
