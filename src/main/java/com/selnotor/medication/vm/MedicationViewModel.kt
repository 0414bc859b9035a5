/*
 * Asks the server whether a record allows a new prescription, then signals the screen through
 * LiveData or opens dialogs and activities. checkRecord fetches a JBCheckRecord. Editable records
 * pass through a confirm dialog first, and other records go straight to onRecordAvailable. That
 * method picks one outcome: open an existing appointment, show the waiting-visit notice, or create
 * a new prescription order through prescriptionToFill. Dialogs and launches use the top activity
 * from AppStateManager rather than a stored Context, and loading dialogs shown before requests are
 * hidden in their response handlers.
 */
package com.selnotor.medication.vm

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.manager.AppStateManager
import io.ganguo.library.dialog.LoadingDialogUtils
import java.util.HashMap

/**
 * @描述 执行开处方的逻辑前首先取出 checkRecord 的信息，判断
 *       1. 处方是否可编辑，若可编辑，询问医生修改已填药品还是发起新药单
 *       2. 是否处于待就诊状态，若是则通知界面弹出提示
 *       其余情况配合其他条件跳转到下一个填写处方页面。
 */
class MedicationViewModel : ViewModel() {

    val bindCheckRecord = MutableLiveData<JBCheckRecord>()
    /**
     * Receives the record when it is awaiting a visit, so the screen can show its notice.
     */
    val bindShowDialog = MutableLiveData<JBCheckRecord>()
    /**
     * Carries an order id for opening the fill page: either the appointmentId passed in or the id
     * of a newly created prescription order.
     */
    val bindToFillPage = MutableLiveData<Long>()
    /**
     * Carries the full order detail fetched by toWriteFill.
     */
    val bindToWriteFillPage = MutableLiveData<AppointmentOrderDetail>()

    /**
     * Checks run in order, so a positive appointmentId wins over the waiting state. For example,
     * appointmentId 0 with isWait_visit true posts to bindShowDialog, while appointmentId 5 posts
     * 5 to bindToFillPage whatever the record says.
     */
    internal fun onRecordAvailable(recordId: Long, appointmentId: Long, checkRecordResult: JBCheckRecord) {
        if (appointmentId > 0) {
            // 已有预约时直接跳转到填写页
            bindToFillPage.postValue(appointmentId)
        } else if (checkRecordResult.isWait_visit) {
            bindShowDialog.postValue(checkRecordResult)
        } else {
            // With no appointment and no waiting visit, a new prescription is requested only if
            // the top activity passes isActivityInActive(); otherwise nothing happens.
            val topActivity = AppStateManager.getTopActivityRef()?.get()
            if (topActivity.isActivityInActive()) {
                // 从模板生成新的处方笺
                prescriptionToFill(topActivity!!, recordId)
            }
        }
    }

    /**
     * Reached only for editable records. The left button opens the existing record's details, and
     * the right button falls through to onRecordAvailable with the same arguments.
     */
    private fun showConfirmEditDialog(recordId: Long, appointmentId: Long, checkRecordResult:JBCheckRecord) {
        val topActivity = AppStateManager.getTopActivityRef()?.get()
        // Returns without a dialog when the top activity fails isActivityInActive().
        if (!topActivity.isActivityInActive()) {
            return
        }
        val confirmDialog = CommonDialog(topActivity!!)
        confirmDialog.setMTitle("温馨提醒")
        confirmDialog.setContent("当前是否需要发起一张开药订单？")
        confirmDialog.setLeftBtnText("修改已填药品")
        confirmDialog.setLeftBtnClickListener {
            confirmDialog.dismiss()
            // The loading shown here is hidden in AppointmentDetailCallback on success or failure.
            LoadingDialogUtils.showSunLoading(topActivity)
            toMedicalRecord(appointmentId)
        }
        confirmDialog.setRightBtnText("发起新药单")
        confirmDialog.setRightBtnClickListener {
            confirmDialog.dismiss()
            onRecordAvailable(recordId, appointmentId, checkRecordResult)
        }
        confirmDialog.show()
    }

    /**
     * Nested rather than inner, so it holds no ViewModel reference and reads the top activity only
     * when the response arrives.
     */
    private class AppointmentDetailCallback : ApiCallback<AppointmentOrderDetail>() {

        override fun handleResponse(orderDetail: AppointmentOrderDetail?) {
            LoadingDialogUtils.hideMaterLoading()
            val topActivity = AppStateManager.getTopActivityRef()?.get()
            if (!topActivity.isActivityInActive()) {
                return
            }
            // 查看病历复用问诊详情页
            val intent = AppointmentHandler.questionDetailTabIntent(topActivity, false, orderDetail, true)
            if (intent != null) {
                // Assigning flags replaces any flags the returned intent already carried.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                topActivity!!.startActivity(intent)
            }
        }
    }

    internal fun toMedicalRecord(appointmentId: Long) {
        // Sends the detail request; AppointmentDetailCallback hides the loading dialog and opens
        // the record when the response arrives.
        AppointmentHandler.getAppointmentDetail(appointmentId, AppointmentDetailCallback())
    }

    /**
     * 在进行任何操作前都要重新请求系统，判断当前这种情况在系统中是否允许
     */
    fun checkRecord(context: Context, recordId: Long, appointmentId: Long) {
        val module = ServiceFactory.of(TemplateModule::class.java)
        // Shown before the request; handleResponse hides it, even when the result is null.
        LoadingDialogUtils.showSunLoading(context)
        val requestBody = module.checkRecord(recordId, appointmentId)
        requestBody.enqueue(object : ApiCallback<JBCheckRecord>() {
            override fun handleResponse(result: JBCheckRecord?) {
                LoadingDialogUtils.hideMaterLoading()
                // A null result ends the flow with no dialog and no LiveData update.
                result ?: return
                // Editable records ask the doctor first; others go straight to the outcome choice.
                if (result.isCan_edit) {
                    showConfirmEditDialog(recordId, appointmentId, result)
                } else {
                    onRecordAvailable(recordId, appointmentId, result)
                }
            }
        })
    }

    fun prescriptionToFill(context: Context, recordId: Long) {
        LoadingDialogUtils.showSunLoading(context)
        val module = ServiceFactory.of(TemplateModule::class.java)
        // Request body for the prescription call: invite_type is always "NONE" and record_id is
        // the given record.
        val requestBody = HashMap<String, Any>()
        requestBody["invite_type"] = "NONE"
        requestBody["record_id"] = recordId
        module.prescription(requestBody).enqueue(object : ApiCallback<AppointmentOrderDetail>() {
            // A failure hides the loading dialog and shows the server message only when it is
            // non-empty; nothing is posted.
            override fun onFailureCode(i: Int, s: String?) {
                super.onFailureCode(i, s)
                LoadingDialogUtils.hideMaterLoading()
                if (s != null && !TextUtils.isEmpty(s)) {
                    ToastTips.show(s)
                }
            }

            override fun handleResponse(orderDetail: AppointmentOrderDetail?) {
                LoadingDialogUtils.hideMaterLoading()
                orderDetail ?: return
                // The new order's id goes to the same LiveData as an existing appointment id, so
                // the screen opens the fill page either way.
                bindToFillPage.postValue(orderDetail.id)
            }
        })
    }

    /**
     * 获取预约订单详情后进入填写页
     */
    fun toWriteFill(context: Context, id: Long) {
        val module = ServiceFactory.of(AppointmentModule::class.java)
        LoadingDialogUtils.showSunLoading(context)
        // Posts the whole order detail so the fill page needs no second request; a null detail
        // posts nothing.
        module.appointmentOrderDetail(id).enqueue(object : ApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(orderDetail: AppointmentOrderDetail?) {
                LoadingDialogUtils.hideMaterLoading()
                orderDetail ?: return
                bindToWriteFillPage.postValue(orderDetail)
            }
        })
    }

}
