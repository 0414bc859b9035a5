/*
 * A fragment dialog lists a patient record's past cases page by page, with a filter between all
 * records and records that have prescriptions. newInstance packs the arguments, and lazy
 * properties read them on first use. onResume and filter changes reload from the first page
 * through getData(true), and the adapter's load-more asks for the next page. The view model
 * publishes each page on bindResult, and setupSubscribers either replaces or appends the list
 * according to the mode of the latest request. Tapping a case stores its id and the current flags
 * in shared preferences before the view model opens the case detail.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.util.ScreenUtils
import com.base.ui.BaseEmptyView
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.HistoryDrugCaseAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.HistoryDrugCaseViewModel
import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.recyclerview.OnLoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.putSpBool
import com.selnotor.common.util.putSpLong
import io.ganguo.library.dialog.LoadingDialogUtils

class HistoryDrugCaseDialog : BaseFragmentDialog() {

    var emptyView: BaseEmptyView? = null

    val viewModel: HistoryDrugCaseViewModel by lazy { ViewModelProvider(this).get(HistoryDrugCaseViewModel::class.java) }
    val mAdapter: HistoryDrugCaseAdapter by lazy { HistoryDrugCaseAdapter() }
    /**
     * Falls back to -1 when there are no arguments or the key is absent.
     */
    val recordId by lazy {
        arguments?.getLong("record_id", -1) ?: -1L
    }

    /**
     * 是否提问
     */
    val isQuestion by lazy {
        arguments?.getBoolean("isQuestion") ?: false
    }

    val appointmentId by lazy {
        arguments?.getLong("appointment_id", -1) ?: -1L
    }

    val fromChat by lazy {
        arguments?.getBoolean("fromChat") ?: false
    }

    val onlyRead by lazy {
        arguments?.getBoolean("onlyRead") ?: false
    }

    /**
     * The nullable cast yields null when no checkRecord was stored.
     */
    val checkRecord: JBCheckRecord? by lazy {
        arguments?.getSerializable("checkRecord") as JBCheckRecord?
    }

    val inviteType: String by lazy {
        arguments?.getString("invite_type") ?: ""
    }

    /**
     * 是否用药记录
     */
    var hasPrescription = false
    /**
     * Holds the mode of the most recent getData call. The bindResult observer reads it to choose
     * between replacing and appending, so each response is handled by the last request's mode.
     */
    private var isRefresh = false
    val recordName by lazy {
        arguments?.getString("RECORD_NAME") ?: ""
    }

    var ryHistoryDrugCase: RecyclerView? = null
    override fun buildContentLayout(parent: FrameLayout) {
        val v = View.inflate(context, R.layout.dialog_history_drug_case, parent)
        v.findViewById<TextView>(R.id.tvDialogTitle).text = "$recordName" + "的既往病历列表"

        // Each change sets the filter and then reloads from the first page behind the loading
        // overlay. An id other than the two buttons leaves hasPrescription unchanged but still
        // triggers the reload.
        v.findViewById<RadioGroup>(R.id.rgRecord).setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener { _, id ->
            when (id) {
                R.id.rbAllRecord -> {
                    hasPrescription = false
                }
                R.id.rbDrugRecord -> {
                    hasPrescription = true
                }
            }
            getData(true)
        })
        v.findViewById<View>(R.id.llClose).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                dismiss()
            }
        }))
        val rbAllRecord = v.findViewById<RadioButton>(R.id.rbAllRecord)
        val rbDrugRecord = v.findViewById<RadioButton>(R.id.rbDrugRecord)
        ryHistoryDrugCase = v.findViewById(R.id.ryHistoryDrugCase)
        ryHistoryDrugCase?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            mAdapter.setLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMoreRequest() {
                    // Calls with isRefresh false, so the view model is asked for the following
                    // page and no loading overlay is shown.
                    getData()
                }
            })
            mAdapter.setItemClickListener { v, seTempInfo, position ->
                putSpLong("HISTORY_DRUG_ORDER_ID_$recordId", seTempInfo.id)
                putSpBool("HISTORY_DRUG_CASE_ONLYREAD_$recordId", onlyRead)
                putSpBool("HISTORY_DRUG_CASE_HASPRESCRIPTION_$recordId", hasPrescription)
                viewModel.toAppointmentListDetail(seTempInfo.id, recordId) {
                    // Only the tapped row is rebound once the view model calls back.
                    mAdapter.notifyItemChanged(position)
                }
            }
            it.adapter = mAdapter
        }
        emptyView = v.findViewById(R.id.emptyView)
    }

    override fun configParam(dialog: Dialog?) {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)

            val width = ScreenUtils.widthPixels(context)
            // The window spans the full screen width and 70% of its height. For example, a 2000 px
            // tall screen gives int(1400.0) = 1400 px.
            val height = (ScreenUtils.heightPixels(context) * 0.7).toInt()

            val layoutParams = attributes
            layoutParams.gravity = gravity
            layoutParams.width = width
            layoutParams.height = height
            // If setting the attributes throws, the exception is logged and swallowed, and the
            // window keeps its earlier size.
            try {
                attributes = layoutParams
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }
    }

    fun getData(isRefresh: Boolean = false) {
        if (isRefresh) {
            // The overlay appears only for refreshes. The bindResult observer hides it.
            LoadingDialogUtils.showSunLoading(context)
        }

        this.isRefresh = isRefresh /*是否重刷*/

        // The first argument is true for load-more and false for a refresh.
        viewModel.getHistories(!isRefresh, recordId, hasPrescription)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so the list is refetched when the dialog comes
        // back to the foreground.
        this.getData(true)
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        viewModel.bindResult.observe(this) {
            // The loading overlay is hidden for every result, paged or refreshed.
            LoadingDialogUtils.hideMaterLoading()
            if (it != null && !it.list.isNullOrEmpty()) {
                it.list?.let { list ->
                    mAdapter.enableLoadMore(requireContext(), !viewModel.isLastPage())
                    if (isRefresh) {
                        mAdapter.setNewData(list)
                    } else {
                        mAdapter.addData(list)
                    }
                }
                ryHistoryDrugCase?.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            } else if (isRefresh) {
                ryHistoryDrugCase?.visibility = View.GONE
                emptyView?.visibility = View.VISIBLE
                mAdapter.clear()
            }
        }
    }

    fun showDialog(fm: FragmentManager) {
        super.show(fm)
    }

    companion object HistoryDrugCaseDialogFactory {

        @JvmStatic
        fun newInstance(appointment: AppointmentOrderDetail, type: Int, checkRecord: JBCheckRecord, onlyRead: Boolean): HistoryDrugCaseDialog {
            val fragmentDialog = HistoryDrugCaseDialog()
            val bundle = Bundle()
            val recordId = appointment.record.id
            bundle.putLong("record_id",
                if (appointment.currentRecordInfo != null && appointment.currentRecordInfo.recordId > 0) appointment.currentRecordInfo.recordId else recordId)
            bundle.putLong("appointment_id", appointment.id)
            bundle.putString("RECORD_NAME", appointment.record.record_name)
            bundle.putInt("DATA_ID", type)
            bundle.putSerializable("checkRecord", checkRecord)
            bundle.putBoolean("onlyRead", onlyRead)
            fragmentDialog.arguments = bundle
            return fragmentDialog
        }
    }
}
