package com.elrivia.sun.ui.activity.doctor.serPrescription.helper

import android.content.Context
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.selnotor.common.manager.AppStateManager

/** Prescription dialogs shown over the screen on top. */
object PrescriptionHelper {

    interface OnConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    /** Asks whether the chosen drugs go into the prescription being filled, over the drugs in it. */
    @JvmStatic
    fun showImportDialog(listener: OnConfirmListener) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        val dialog = CommonDialog(activity, "导入后将替换处方中已填写的药品，是否导入？")
        dialog.leftBtnText = "取消"
        dialog.rightBtnText = "导入"
        dialog.setLeftBtnClickListener {
            dialog.dismiss()
            listener.onCancel()
        }
        dialog.setRightBtnClickListener {
            dialog.dismiss()
            listener.onConfirm()
        }
        dialog.show()
    }

    /**
     * Goes on to [next] unless the record has an order waiting for its visit whose prescription can
     * still be changed: then the doctor is asked first (read-only views go straight on).
     */
    @JvmStatic
    fun checkHasCanChangePrescription(context: Context, check: JBCheckRecord, fromChat: Boolean, fromDetail: Boolean,
                                      onlyRead: Boolean, next: () -> Unit) {
        if (onlyRead || !(check.isWait_visit && check.isCan_edit)) {
            next()
            return
        }
        val dialog = CommonDialog(context, "该咨询者有待就诊的预约单，是否继续开药建议？")
        dialog.leftBtnText = "取消"
        dialog.rightBtnText = "继续"
        dialog.setLeftBtnClickListener { dialog.dismiss() }
        dialog.setRightBtnClickListener {
            dialog.dismiss()
            next()
        }
        dialog.show()
    }

    /** Opens (or reuses) the doctor's drug order on the record, invited as [inviteType], and hands it to [next]. */
    @JvmStatic
    fun createPrescription(recordId: Long, next: (AppointmentOrderDetail) -> Unit, inviteType: String) {
        val params = HashMap<String, Any>()
        params["invite_type"] = inviteType
        params["record_id"] = recordId
        ServiceFactory.of(TemplateModule::class.java).prescription(params).enqueue(object : ApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(response: AppointmentOrderDetail?) {
                response?.let(next)
            }
        })
    }
}
