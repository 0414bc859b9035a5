/*
 * Shows a paged list of templates from RecommendTemplateViewModel in a RecyclerView, with a tip
 * header and an empty view. newInstance stores the ids and the from value as arguments, and
 * initByIntentData reads them back before the views are used. Each time the fragment becomes
 * visible it requests the list again, and scrolling to the end requests the next page. Results
 * arrive through the dataList observer in onGetData, which either replaces or appends rows and
 * then ends or completes load-more. Tapping an item opens its details, or continues with the
 * template through the host SelectDrugActivity or through the prescription fill helper.
 */
package com.selnotor.medication.recommend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.BaseEmptyView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.util.RichTextUtil
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.medicalRecord.helper.PrescriptionFillHelper
import com.selnotor.medication.SelectDrugActivity
import com.selnotor.medication.adapter.DrugTemplateAdapter
import com.selnotor.util.DataReporter
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.dialog.LoadingDialogUtils
import java.util.ArrayList
import java.util.HashMap

class RecordTemplateFragment : BaseViewModelFragment<RecommendTemplateViewModel>() {
    companion object {
        /**
         * The argument keys here must match the ones read in initByIntentData, or the fields stay
         * at 0.
         */
        fun newInstance(recordId: Long, appointmentId: Long, from: Int): RecordTemplateFragment {
            val args = Bundle()
            args.putLong("record_id", recordId)
            args.putLong("appointment_id", appointmentId)
            args.putInt("from", from)
            val fragment = RecordTemplateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mAdapter by lazy {
        DrugTemplateAdapter()
    }

    private val emptyView by lazy {
        // The lazy lookup runs on first use, so mRootView must already be inflated by then.
        mRootView!!.findViewById<BaseEmptyView>(R.id.emptyView)
    }
    private val recyclerView by lazy {
        mRootView!!.findViewById<RecyclerView>(R.id.recyclerView)
    }
    private var recordId: Long = 0
    private var appointmentId: Long = 0
    private val continueHelper: PrescriptionFillHelper by lazy {
        PrescriptionFillHelper()
    }

    override fun initByIntentData(): Boolean {

        // When arguments are null, the elvis falls back to 0 for each value.
        recordId = arguments?.getLong("record_id") ?: 0
        appointmentId = arguments?.getLong("appointment_id") ?: 0
        continueHelper.from = arguments?.getInt("from") ?: 0
        return super.initByIntentData()
    }

    @SuppressLint("InflateParams")
    override fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // Passing true marks the request as a next-page load, while onVisible calls it without the
        // flag to load from the start.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mFragmentViewModel?.getTemplateList(true)
        }
        val headView = LayoutInflater.from(context)
                .inflate(R.layout.layout_dt_select_drug_tips_head, null, true)
        // The header text comes from a stored preference string run through the rich-text parser,
        // so it changes without a layout change.
        headView.findViewById<TextView>(R.id.tips_text).text = RichTextUtil.parseHighLightOrRich(
                PreferenceUtils.getString("COPYWRITERprescription_record_use_explain")
        )
        mAdapter.addHeaderView(headView)

        mAdapter.addChildClickViewIds(R.id.detail_tv)
        mAdapter.addChildClickViewIds(R.id.continue_tv)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.detail_tv -> {
                    // Repeated taps on the same view id within the double-click window are
                    // dropped, so the screen opens only once.
                    if (ButtonUtils.isFastDoubleClick(view.id)) {
                        return@setOnItemChildClickListener
                    }
                    val itemData: SeTempInfo = adapter.data[position] as SeTempInfo
                    TemplateAddActivity.start(requireContext(), 2, itemData.id)
                }
                R.id.continue_tv -> {
                    if (ButtonUtils.isFastDoubleClick(view.id)) {
                        return@setOnItemChildClickListener
                    }
                    val itemData: SeTempInfo = adapter.data[position] as SeTempInfo
                    // When the host is SelectDrugActivity, the template is handed to it, and both
                    // the fill helper call and the Mb05 report are skipped.
                    if (checkImportData(itemData)) {
                        return@setOnItemChildClickListener
                    }
                    continueHelper.continueToFillPage(recordId, appointmentId, 0L,
                            (adapter.data[position] as SeTempInfo).id,
                            "DrugContinuedOrder",
                            ArrayList())
                    DataReporter.dataReport(requireContext(), "Mb05")

                }

            }
        }
    }

    override fun onVisible(firstVisible: Boolean) {
        // The loading dialog is shown only while the fragment is visible, but the list is
        // requested either way.
        if (isVisible) {
            LoadingDialogUtils.showSunLoading(requireContext())
        }
        mFragmentViewModel?.getTemplateList()
    }


    override fun setupSubscribers() {
        super.setupSubscribers()
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        mFragmentViewModel?.dataList?.observe(this) {
            onGetData(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_record
    }

    override fun getViewModelClass(): Class<RecommendTemplateViewModel>? {
        return RecommendTemplateViewModel::class.java
    }

    private fun onGetData(dtRecordHistoryBean: JBSeTempList?) {
        LoadingDialogUtils.hideMaterLoading()
        // The view model's page counter is read after the data arrives, so isFirst describes the
        // page that was just loaded.
        val isFirst = mFragmentViewModel?.page == 1
        // When the first page is empty, the list is swapped for the empty view. On any page an
        // empty result ends load-more.
        if (dtRecordHistoryBean?.list.isNullOrEmpty()) {
            if (isFirst) {
                recyclerView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }
            mAdapter.loadMoreModule.loadMoreEnd()
            return
        }
        if (isFirst) {
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            mAdapter.setList(dtRecordHistoryBean?.list)
        } else {
            mAdapter.addData(dtRecordHistoryBean?.list ?: emptyList())
        }
        // The list is non-null here because the empty check has already returned. A full page of
        // 20 rows keeps load-more open, while 13 rows marks the last page.
        if (dtRecordHistoryBean!!.list.size < 20) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 判断数据是否是导入数据，是的话走导入功能
     * 返回 是否走到了导入逻辑，外层可以判断是否return
     */
    private fun checkImportData(item: SeTempInfo): Boolean {
        // Returns true only when the host activity is SelectDrugActivity. Any other host returns
        // false, and the caller then takes the normal fill path.
        val activity = activity
        if (activity !is SelectDrugActivity) return false
        activity.templateToFill(item)

        val map = HashMap<String, Any>()
        map["续方类型"] = "用药模板"

        // The report is sent only after templateToFill has been called on the host activity.
        DataReporter.dataReport(activity, "Ja06", map)
        return true
    }
}
