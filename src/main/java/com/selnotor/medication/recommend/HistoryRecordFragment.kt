/*
 * Shows a paged list of earlier prescription records and lets the user reuse one to fill a new
 * prescription. Record id, appointment id and a source code come from the arguments into
 * HistoryRecordViewModel and PrescriptionFillHelper. The fragment requests page 1 whenever it
 * becomes visible and the next page when the adapter asks for more. It observes the ViewModel's
 * LiveData to replace or append rows. A tap on a row's continue button either hands the data to a
 * hosting SelectDrugActivity or opens the fill page through the helper.
 */
package com.selnotor.medication.recommend

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.RichTextUtil
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.dp
import com.selnotor.common.base.getTAG
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.OnLoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.getSpString
import com.selnotor.medicalRecord.helper.PrescriptionFillHelper
import com.selnotor.medication.SelectDrugActivity
import com.selnotor.util.dataReport

class HistoryRecordFragment : BaseViewModelFragment<HistoryRecordViewModel>() {

    companion object {
        /**
         * The argument keys written here must match the ones read back in initByIntentData.
         */
        fun newInstance(recordId: Long, appointmentId: Long, from: Int) = HistoryRecordFragment().apply {
            val bundle = Bundle()
            bundle.putLong("record_id", recordId)
            bundle.putLong("appointment_id", appointmentId)
            bundle.putInt("from", from)
            arguments = bundle
        }
    }

    override fun getLayoutId() = R.layout.fragment_history_record

    override fun getViewModelClass(): Class<HistoryRecordViewModel>? = HistoryRecordViewModel::class.java

    private val mAdapter by lazy { HistoryRecordAdapter() }
    private val mContinueHelper by lazy { PrescriptionFillHelper() }

    override fun initByIntentData(): Boolean {
        val recordId = arguments?.getLong("record_id", 0L) ?: 0L
        val appointmentId = arguments?.getLong("appointment_id", 0L) ?: 0L
        // Missing arguments read as 0, so a fragment built without newInstance logs both ids and
        // returns false here without calling super.
        if (recordId <= 0L) {
            ZyLog.e(getTAG(), "initByIntentData recordId=$recordId appointmentId=$appointmentId")
            return false
        }
        // The list request sends recordId and the questionnaire import sends appointmentId, so
        // both are copied into the ViewModel here.
        mFragmentViewModel?.recordId = recordId
        mFragmentViewModel?.appointmentId = appointmentId
        // The click handler also reads this value: only 10 or 11 sends the Mb03/Mb04 report.
        mContinueHelper.from = arguments?.getInt("from", 0) ?: 0
        return super.initByIntentData()
    }

    override fun initViews() {
        // Without an inflated root view there is nothing to set up.
        val rootView = mRootView ?: return

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter

        mAdapter.setLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMoreRequest() {
                // Passing true makes the ViewModel advance its page before requesting, so the
                // observer appends the result instead of replacing rows.
                mFragmentViewModel?.getHistoryRecordList(true)
            }
        })

        mAdapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<SeTempInfo> {
            override fun onItemClick(view: View, model: SeTempInfo, position: Int) {
                // Only the continue button inside a row acts; clicks elsewhere in the row do
                // nothing here.
                if (view.id == R.id.tvContinue) {
                    // -10000 marks the entry built from the patient's questionnaire drugs
                    if (model.id == -10000L) {
                        val importData = model.drug_list
                        // Inside SelectDrugActivity the drugs go straight to the activity and the
                        // method returns early, so neither the fill page nor the Mb03/Mb04 report
                        // happens.
                        if (checkImportData(importData)) {
                            return
                        }
                        mContinueHelper.carToFillPage(mFragmentViewModel?.appointmentId
                                ?: 0, "patient_invite_drug_in", model.drug_list, model.id == -10000L)
                    } else {
                        if (checkImportData(model)) {
                            return
                        }
                        // Any other entry is a past record, so its id is passed along with the
                        // current record and appointment ids.
                        mContinueHelper.continueToFillPage(mFragmentViewModel?.recordId ?: 0,
                                mFragmentViewModel?.appointmentId ?: 0,
                                model.id,
                                0L,
                                "patient_invite_order_in",
                                arrayListOf())
                    }
                    // Reached only when the fill page was opened; the event name tells
                    // questionnaire entries apart from past records.
                    if (mContinueHelper.from == 10 || mContinueHelper.from == 11) {
                        dataReport(requireContext(), if (model.id == -10000L) "Mb03" else "Mb04")
                    }
                }
            }
        })

        mAdapter.addHeadView(View.inflate(context, R.layout.head_tips_history_record, null).apply {
            // -1 is MATCH_PARENT width, and the header is 50dp tall with unequal start and end
            // margins.
            layoutParams = LinearLayout.LayoutParams(-1, 50.dp).also {
                it.marginStart = 12.dp
                it.marginEnd = 19.dp
            }
            val tvTips = findViewById<TextView>(R.id.tvTips)
            // Outside SelectDrugActivity the tip text is moved down by 22dp.
            if (!isSelectActivity()) {
                (tvTips.layoutParams as FrameLayout.LayoutParams).topMargin = 22.dp
            }
            val spString = getSpString("COPYWRITERprescription_record_use_explain", "")
            val text = RichTextUtil.parseHighLightOrRich(spString)
            // When the stored text is missing or parses to blank, the text from the layout stays.
            if (text.isNotBlank()) {
                tvTips.text = text
            }
        })
    }

    private fun isSelectActivity(): Boolean {
        val activity = activity
        return activity != null && activity is SelectDrugActivity
    }

    /**
     * Every visibility change reloads from page 1, which replaces the rows rather than appending.
     */
    override fun onVisible(firstVisible: Boolean) {
        mFragmentViewModel?.getHistoryRecordList()
    }

    override fun setupSubscribers() {
        super.setupSubscribers()

        mFragmentViewModel?.dataList?.observe(this, Observer {
            // The ViewModel's page at delivery time decides the case: page 1 replaces the rows,
            // any later page appends.
            val firstRecord = mFragmentViewModel?.page == 1
            it?.list?.let { list ->
                if (list.isEmpty()) {
                    return@let
                }
                if (firstRecord) {
                    // Only the first row of page 1 is flagged.
                    list[0].firstRecord = true
                    mAdapter.setNewData(list)
                    mAdapter.setEnableLoadMore(true)
                } else {
                    mAdapter.addData(list)
                }
            }
            // The questionnaire import follows every page-1 response, even an empty one, but only
            // when a positive appointment id was given.
            if (mFragmentViewModel?.page == 1) {
                if ((mFragmentViewModel?.appointmentId ?: 0) > 0) {
                    mFragmentViewModel?.importPatientPrescription()
                }
            }
        })

        mFragmentViewModel?.currentQuestionnaireData?.observe(this, Observer {
            mAdapter.setCurrentQuestionnaire(it)
        })
    }

    /**
     * Both overloads return true when a SelectDrugActivity hosts the fragment, after passing the
     * data to it and reporting Ja06 with a map whose value differs per overload. A false result
     * tells the caller to open the fill page itself.
     */
    private fun checkImportData(importData: List<Prescription>): Boolean {
        val activity = activity
        if (activity != null && activity is SelectDrugActivity) {
            activity.importPatientDrugToFill(importData)
            val map = HashMap<String, Any>()
            map["续方类型"] = "患者问卷"
            dataReport(activity, "Ja06", map)
            return true
        }
        return false
    }

    private fun checkImportData(importData: SeTempInfo): Boolean {
        val activity = activity
        if (activity != null && activity is SelectDrugActivity) {
            activity.orderToFill(importData)
            val map = HashMap<String, Any>()
            map["续方类型"] = "既往病历"
            dataReport(activity, "Ja06", map)
            return true
        }
        return false
    }
}
