/*
 * Shows one prescription-suggestion record, chosen by the appointmentId extra, as a list of drugs
 * framed by a header view and a footer view. getData shows a loading dialog and asks the view
 * model for the record. The drugSuggestInfo observer then hides the dialog, binds the header and
 * footer, and either fills the adapter or shows the empty view. Header callbacks send user actions
 * to logistics, sharing, cancellation or the appointment detail; the detail is loaded through the
 * view model and opened by a second observer. A broadcast receiver and an EventBus subscription
 * are registered in onCreate and released in onDestroy; they reload the data or confirm a share.
 */
package com.selnotor.medicalRecord.activity

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.ui.BaseEmptyView
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.util.showToast
import com.selnotor.medicalRecord.adapter.DrugSuggestRecyclerViewAdapter
import com.selnotor.medicalRecord.baseItem.DrugSuggestInfo
import com.selnotor.medicalRecord.view.DrugSuggestFooterView
import com.selnotor.medicalRecord.view.DrugSuggestHeaderView
import com.selnotor.medicalRecord.vm.DrugSuggestViewModel
import com.selnotor.prescription.ShareDrugSuggestDialog
import io.ganguo.library.dialog.LoadingDialogUtils
import share.wechat.event.WxShareBackEvent as WxShareEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DrugSuggestActivity : ZyCustomViewModelActivity<DrugSuggestViewModel>() {

    /**
     * Set from the intent in onCreate and cleared after the first successful load, so the share
     * dialog and SMS hint appear at most once per activity instance.
     */
    private var isFirst = false

    /**
     * Falls back to "0" when the extra is absent; shareOrder converts this value with toLong, so
     * it has to hold digits.
     */
    val appointmentId: String
        get() = intent.getStringExtra("appointmentId") ?: "0"

    fun getIsFirst(): Boolean = intent.getBooleanExtra("isFirst", false)

    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerview) }
    private val emptyView: BaseEmptyView by lazy { findViewById<BaseEmptyView>(R.id.emptyView) }

    private val drugSuggestHeader: DrugSuggestHeaderView by lazy { DrugSuggestHeaderView(this) }
    private val drugSuggestFooter: DrugSuggestFooterView by lazy { DrugSuggestFooterView(this) }

    private val adapter: DrugSuggestRecyclerViewAdapter by lazy { DrugSuggestRecyclerViewAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_drug_suggest
    }

    override fun getPageTitle(): String {
        return "开药记录详情"
    }

    override fun getViewModelClass(): Class<DrugSuggestViewModel> {
        return DrugSuggestViewModel::class.java
    }

    /**
     * Registered for two actions but reloads only on UPDATE_APPOINTMENT_LIST; DOWNLOAD_COMPLETE is
     * just logged.
     */
    private val broadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            KLog.d("DrugSuggestActivity receive action:${intent?.action}")
            if (intent?.action == "UPDATE_APPOINTMENT_LIST") {
                getData()
            }
        }
    }

    /**
     * The loading dialog shown here is hidden in the drugSuggestInfo observer, so each call relies
     * on a later emission to dismiss it.
     */
    private fun getData() = run {
        LoadingDialogUtils.showSunLoading(this)
        activityViewModel!!.getDrugSuggestInfo(appointmentId)
    }

    /**
     * Only requests the detail; navigation happens when appointmentOrderDetail emits a non-null
     * value.
     */
    private fun goToAppointmentDetail(data: DrugSuggestInfo) {
        LoadingDialogUtils.showSunLoading(this)

        activityViewModel!!.getAppointmentOrderDetail(data.appointment_id)
    }

    private fun gotoCancelAppointment(context: Context, status: String = "", data: DrugSuggestInfo) {
        context.startActivity(CancelAppointmentActivity.makeIntent(context, data.appointment_id, status))
    }

    private fun initView() {
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = adapter
        }

        adapter.addHeadView(drugSuggestHeader)
        adapter.addFootView(drugSuggestFooter)
    }

    /**
     * Maps role and cancel_status to the status passed to the cancel screen. A doctor with
     * NO_DRUG_ORDER or NOT_PAY gets DOCTOR_RAPID_FINISH_NOT_PAY. A non-doctor gets
     * PATIENT_RAPID_NO_DRUG_ORDER or PATIENT_RAPID_NOT_PAY. Any other cancel_status gets an empty
     * status.
     */
    fun cancel(context: Context, data: DrugSuggestInfo) {
        var status = ""
        if (RoleHelper.isDoctor() && (data.cancel_status == "NO_DRUG_ORDER" || data.cancel_status == "NOT_PAY")) {
            status = "DOCTOR_RAPID_FINISH_NOT_PAY"
        } else if (data.cancel_status == "NO_DRUG_ORDER") {
            status = "PATIENT_RAPID_NO_DRUG_ORDER"
        } else if (data.cancel_status == "NOT_PAY") {
            status = "PATIENT_RAPID_NOT_PAY"
        }

        gotoCancelAppointment(context, status, data)
    }


    override fun initListener() {
        // Passes the first order id as an Int when it is non-empty, otherwise 0; for order_ids
        // ["123","456"] it passes 123.
        drugSuggestHeader.drugLogistics = { data ->
            val intent = LogisticsInfoActivity.makeIntent(
                data.appointment_id,
                data.order_ids,
                if (StringUtil.isNoEmpty(data.order_ids?.firstOrNull())) data.order_ids?.first()?.toInt() ?: 0 else 0
            )
            intent.setClass(this@DrugSuggestActivity, LogisticsInfoActivity::class.java)
            startActivity(intent)
        }

        // Does nothing when the record has no share payload; a missing patient_id becomes 0.
        drugSuggestHeader.shareOrder = { data ->
            data.prescription_suggestion_share?.let {
                ShareDrugSuggestDialog().showDialog(
                    supportFragmentManager,
                    appointmentId.toLong(),
                    data.patient_id?.toLong() ?: 0L,
                    it
                )
            }
        }

        // When forbid_cancel is false, non-doctors get neither a toast nor navigation; any
        // exception thrown here is only logged.
        drugSuggestHeader.cancelOrder = { data ->
            try {
                // 患者寄药结果已确认，不能取消
                if (data.forbid_cancel) ToastUtils.makeText(
                    this@DrugSuggestActivity,
                    "患者寄药单已确认，不能取消订单",
                    Toast.LENGTH_LONG
                ).show() else {
                    if (RoleHelper.isDoctor()) {
                        cancel(this@DrugSuggestActivity, data)
                    }
                }
            } catch (e: Exception) {
                KLog.e(e)
            }
        }

        drugSuggestHeader.drugRecord = { data ->
            goToAppointmentDetail(data)
        }
    }

    override fun initViews() {
        initView()
        initListener()
        getData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirst = getIsFirst()

        if (isFirst) showToast("创建成功")

        registerReceiver(broadcast, IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            addAction("UPDATE_APPOINTMENT_LIST")
        })

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy and EventBus after it; both undo the
        // registrations made in onCreate.
        unregisterReceiver(broadcast)

        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives events only between the EventBus register in onCreate and the unregister in
     * onDestroy.
     */
    @Subscribe
    public fun onShareWxBack(event: WxShareEvent) {
        showToast("转发成功")
    }

    override fun setupSubscribers() {
        super.setupSubscribers()

        activityViewModel!!.drugSuggestInfo.observe(this) { data ->
            LoadingDialogUtils.hideMaterLoading()

            // A null record hides the list and shows the empty view, and the header and footer
            // keep their previous data.
            if (data == null) {
                this.recyclerView.visibility = View.GONE
                this.emptyView.visibility = View.VISIBLE
                return@observe
            }

            drugSuggestHeader.bindHeaderData(data)
            drugSuggestFooter.bindFooterData(data)

            // When drugs is null, the adapter keeps whatever list it had before.
            data.drugs?.let { adapter.setNewData(it) }
            this.recyclerView.visibility = View.VISIBLE
            this.emptyView.visibility = View.GONE

            // On the first visit, opens the share dialog through the same callback as the header
            // button. It then clears the flag so later reloads, such as those from the broadcast,
            // do not reopen it.
            if (isFirst) {
                drugSuggestHeader.shareOrder?.invoke(data)
                isFirst = false
                showToast(R.string.drug_suggest_fist_send_sms, true)
            }
        }

        // A null result only closes the loading dialog; a non-null one opens
        // AppointmentDetailActivity.
        activityViewModel!!.appointmentOrderDetail.observe(this) {
            LoadingDialogUtils.hideMaterLoading()

            it?.let { data ->
                startActivity(
                    AppointmentDetailActivity.makeIntent(this@DrugSuggestActivity, data, 2, false))
            }
        }
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, appointmentId: String, isFirst: Boolean = false): Intent {
            return Intent(context, DrugSuggestActivity::class.java).apply {
                putExtra("appointmentId", appointmentId)
                putExtra("isFirst", isFirst)
            }
        }
    }
}
