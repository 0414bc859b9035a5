/*
 * Lets a doctor invite the patient held in sharePatientInfo to become a private-doctor user, by
 * SMS or by a WeChat mini-program card. Callers go through showDialog, which stores the record id
 * and patient before showing the dialog. buildContentLayout wires the cancel, mini-program and SMS
 * buttons to dismiss, shareByWechat and shareBySms. Both share paths send the same patient fields
 * with the "PRIVATE_DOCTOR" type to AppointmentModule. Each shows a loading dialog during the
 * request, then hides it and dismisses the dialog in handleResponse.
 */
package com.selnotor.prescription

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.ui.handler.SettingHandler
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast

import io.ganguo.library.dialog.LoadingDialogUtils

class SharePrivateDialogInviteDialog : BaseFragmentDialog() {

    /**
     * Zero or less means there is no record, and both share calls then send null instead of an id.
     */
    private var recordId = 0L
    /**
     * Stays null until showDialog sets it; while it is null, both share buttons do nothing.
     */
    private var sharePatientInfo: SharePatientInfo? = null

    /**
     * The loading dialog is hidden, the dialog dismissed and the toast shown only inside
     * handleResponse, so none of these happen on any other callback path.
     */
    private fun shareBySms() {
        sharePatientInfo?.let {
            LoadingDialogUtils.showMaterLoading(context, "分享中...")
            // The record id is mapped before sending: 42 is sent as 42, and 0 is sent as null.
            ServiceFactory.of(AppointmentModule::class.java).share_appointment_sms(
                    it.phone, it.name, it.birthday,
                    it.gender, if (recordId > 0) recordId else null,
                    "PRIVATE_DOCTOR").enqueue(object : ApiCallback<String>() {

                override fun handleResponse(s: String?) {
                    LoadingDialogUtils.hideMaterLoading()
                    dismiss()
                    showToast("发送成功")
                }
            })
        }
    }

    private fun shareByWechat() {
        sharePatientInfo?.let {
            LoadingDialogUtils.showMaterLoading(context, "分享中...")
            ServiceFactory.of(AppointmentModule::class.java).share_appointment_wechat(
                    it.phone, it.name, it.birthday,
                    it.gender, if (recordId > 0) recordId else null,
                    "PRIVATE_DOCTOR").enqueue(object : ApiCallback<String>() {

                // The response body is the share URL, and the mini-program path is built from its
                // query.
                override fun handleResponse(shareUrl: String?) {
                    LoadingDialogUtils.hideMaterLoading()
                    dismiss()

                    // The dialog is already dismissed here, so a blank URL just logs and ends with
                    // nothing shared.
                    if (shareUrl.isNullOrBlank()) {
                        ZyLog.e("shareByWechat share url is error!")
                        return
                    }
                    // The request is asynchronous, so the host activity may have gone away before
                    // the response arrives.
                    if (!isActivityInActive(context)) {
                        ZyLog.e("shareByWechat context is not active!")
                        return
                    }
                    val title: String = "${RoleHelper.getDoctorProfile().name}医生邀请您成为专属用户"
                    val bitmap: Bitmap = BitmapFactory.decodeResource(BaseApplication.sInstance.resources, R.drawable.image_share_invite_private)
                    // For a URL ending "?orderId=7&userId=3", miniPath ends "?userId=3&orderId=7".
                    // A missing parameter gives null, and the template then writes the text
                    // "null".
                    val orderId: String? = Uri.parse(shareUrl).getQueryParameter("orderId")
                    val userId = Uri.parse(shareUrl).getQueryParameter("userId")

                    val miniPath = "/pages/appointment/privateDoctorRelevant/main?userId=$userId&orderId=$orderId"
                    SettingHandler().shareWechatMini(bitmap, context, shareUrl, title, "", "YOUR_MINI_PROGRAM_ID", miniPath)
                }

            })
        }
    }

    /**
     * Inflating with parent as the root attaches the layout to it, and the returned root is that
     * parent.
     */
    override fun buildContentLayout(parent: FrameLayout) {
        val root = View.inflate(parent.context, R.layout.dialog_share_private_doctor_invite, parent)

        val tvShareCancel = root.findViewById<View>(R.id.tvShareCancel)
        tvShareCancel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
        val miniShareLayout = root.findViewById<View>(R.id.miniShareLayout)
        miniShareLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                shareByWechat()
            }
        })
        val smsShareLayout = root.findViewById<View>(R.id.smsShareLayout)
        smsShareLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                shareBySms()
            }
        })
    }

    /**
     * Use this instead of show so the fields are set before any button can be pressed.
     */
    fun showDialog(fm: FragmentManager, recordId: Long = 0L, sharePatientInfo: SharePatientInfo) {
        this.recordId = recordId
        this.sharePatientInfo = sharePatientInfo
        super.show(fm)
    }
}
