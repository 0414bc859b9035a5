/*
 * Shows a dialog that cannot be cancelled and that invites a patient to an appointment by WeChat
 * or by SMS. showDialog stores the appointment and patient ids that every request and the share
 * path read, so it must run before either button is used. WeChat asks the server for a share link,
 * records the invite type, and opens a mini program share with that link. SMS only records the
 * invite type. Each tap shows a loading indicator that a request callback later hides, and sends
 * one report event.
 */
package com.selnotor.prescription

import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.base.net.ApiRequestManager
import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.constans.InvitationType
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.ui.handler.SettingHandler
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.getTAG
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.util.DataReporter
import io.ganguo.library.dialog.LoadingDialogUtils

class ShareInviteDialog : BaseFragmentDialog() {

    /**
     * Both ids stay 0 until showDialog sets them from the order detail.
     */
    private var appointmentId: Long = 0L
    private var patientId: Long = 0L

    override fun buildContentLayout(parent: FrameLayout) {
        View.inflate(parent.context, R.layout.dialog_share_invite_patient, parent).apply {
            findViewById<View>(R.id.tvCancel).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                }
            }))
            findViewById<View>(R.id.tvWechatShare).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Both channels leave the dialog open until their requests return, so a
                    // failed SMS share can be retried.
                    shareByWechat()
                }
            }))
            findViewById<View>(R.id.tvSmsShare).setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    shareBySms()
                }
            }))
        }
    }

    fun showDialog(fm: FragmentManager, appointmentOrderDetail: AppointmentOrderDetail) {
        appointmentId = appointmentOrderDetail.id
        patientId = appointmentOrderDetail.patient_id
        show(fm)
        ZyLog.d(getTAG(), "showDialog id=$appointmentId pId=$patientId")
    }

    /**
     * type is an InvitationType name. On success the loading indicator is hidden and the dialog
     * closes; a toast appears only for SMS.
     */
    private fun changeAppointmentInviteType(type: String) {
        ApiRequestManager.request(IPrescriptionApiService::class.java, {
            updateAppointmentInviteType(HashMap<String, String>().apply {
                this["appointment_id"] = "$appointmentId"
                this["invite_type"] = type
            })
        }, {
            LoadingDialogUtils.hideMaterLoading()
            if (type == InvitationType.SMS.name) {
                showToast("分享成功")
            }
            dismiss()
        }, { _, _ ->
            LoadingDialogUtils.hideMaterLoading()
            // If the SMS update fails, the dialog stays open with a failure toast. If the WeChat
            // update fails, the dialog still closes, because the share to the mini program was
            // already started next to this request.
            if (type == InvitationType.SMS.name) {
                showToast("分享失败")
            } else {
                dismiss()
            }
        }, lifecycleScope)
    }

    private fun shareByWechat() {
        LoadingDialogUtils.showMaterLoading(context, "分享中...")

        ApiRequestManager.request(IPrescriptionApiService::class.java, {
            // The data of this response is the link that shareToMini receives.
            shareInviteByWechat(appointmentId)
        }, {
            // The type request and the mini program share start from the same success block. The
            // dialog closes when the type request returns, not when the share ends.
            changeAppointmentInviteType(InvitationType.WECHAT.name)
            shareToMini(it.data)
        }, { _, msg ->
            showToast(msg)
            // If fetching the link fails, the server message is shown, the indicator is hidden and
            // the dialog stays open, so the user can tap again.
            LoadingDialogUtils.hideMaterLoading()
        }, lifecycleScope)

        // The report goes out on every tap, before any request returns, so it counts attempts
        // rather than successes.
        DataReporter.dataReport(requireContext(), "Mc07", HashMap<String, Any>(1).apply {
            this["微信邀请"] = ""
        })
    }

    private fun shareToMini(url: String?) {
        // With a blank link nothing is shared. The dialog still closes through the type request
        // already started.
        if (url.isNullOrBlank()) {
            ZyLog.e("shareToMini error! url is empty")
            return
        }
        try {
            val title = RoleHelper.getDoctorProfile().name + "医生为您填写了治疗方案"
            // The mini program page gets the appointment and patient ids as query parameters.
            val path =
                    "pages/questionnaire/historyAnswer/main?client=android&tabIndex=2&type=quick&appointmentId=$appointmentId&userId=$patientId"
            val bitmap = BitmapFactory.decodeResource(
                BaseApplication.sInstance.resources,
                R.drawable.image_share_invite
            )
            SettingHandler().shareWechatMini(
                bitmap,
                context,
                url,
                title,
                "",
                "YOUR_MINI_PROGRAM_ORIGIN_ID",
                path
            )
        } catch (e: Exception) {
            // Any exception from the profile lookup, the bitmap decode or the share call is only
            // logged, and the share is skipped.
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
        }
    }

    private fun shareBySms() {
        LoadingDialogUtils.showMaterLoading(context, "分享中...")
        // For SMS only the invite type is sent to the server; no message is composed on the
        // device.
        changeAppointmentInviteType(InvitationType.SMS.name)
        DataReporter.dataReport(requireContext(), "Mc07", HashMap<String, Any>(1).apply {
            this["短信邀请"] = ""
        })
    }

    /**
     * With both cancel options off, the dialog closes only through tvCancel or a request callback.
     */
    override fun cancelable(): Boolean {
        return false
    }

    override fun outsideCancelable(): Boolean {
        return false
    }

}
