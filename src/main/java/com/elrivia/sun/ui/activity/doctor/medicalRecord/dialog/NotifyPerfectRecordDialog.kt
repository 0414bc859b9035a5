/*
 * Shows a notice that a patient's medical record is incomplete, with text and confirm action
 * chosen by the current role. For a doctor, confirm sends a reminder request for tid and shows a
 * loading indicator that the success handler hides. For other roles, confirm runs the unit
 * callback. Both paths then dismiss the dialog, and the close icon dismisses before running
 * closeUnit. A check row toggles a per-record preference flag keyed by role and recordId, so tid
 * and recordId should be assigned before the dialog is used.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.ui.dialog.BaseDialog
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.TeamResponse
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.ZyRetrofitUtils
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener
import io.ganguo.library.PreferenceUtils
import io.ganguo.library.dialog.LoadingDialogUtils

class NotifyPerfectRecordDialog(context: Context) : BaseDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_notify_perfect_record
    }

    private val closeIv by lazy { findViewById<ImageView>(R.id.closeIv) }
    private val contentTv by lazy { findViewById<TextView>(R.id.content) }
    private val checkLy by lazy { findViewById<ConstraintLayout>(R.id.check_ly) }
    private val check by lazy { findViewById<TextView>(R.id.check) }
    private val confirm by lazy { findViewById<TextView>(R.id.confirm) }


    /**
     * tid is sent as the "tid" field of the reminder; recordId only forms the preference key.
     */
    var tid = ""
    var recordId = 0L

    /**
     * unit runs on confirm only for non-doctors; closeUnit runs only after the close icon.
     */
    var unit: (() -> Unit)? = null
    var closeUnit: (() -> Unit)? = null

    private fun initView() {
        closeIv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
                closeUnit?.invoke()
            }
        }))
        checkLy.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The value is written from the state before the toggle, so an unchecked box
                // stores "1" and a checked one stores "0"; e.g. a doctor with recordId 42 and an
                // unchecked box sets "Doctor_42" to "1" and the box becomes checked.
                if (RoleHelper.isDoctor()) {
                    if (check.isSelected) {
                        PreferenceUtils.putString("Doctor_$recordId", "0")
                    } else {
                        PreferenceUtils.putString("Doctor_$recordId", "1")
                    }
                } else {
                    if (check.isSelected) {
                        PreferenceUtils.putString("Patient_$recordId", "0")
                    } else {
                        PreferenceUtils.putString("Patient_$recordId", "1")
                    }
                }
                check.isSelected = !check.isSelected
            }
        }))
        confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                submit()
            }
        }))
        if (RoleHelper.isDoctor()) {
            contentTv.text = "该患者的病历信息尚未完善，请提醒患者补充病历信息，否则患者无法预约您的服务"
            confirm.text = "提醒患者补充"
        } else {
            contentTv.text = "该患者的病历信息尚未完善，请补充病历信息，否则您将无法进行预约咨询"
            confirm.text = "立即补充"
        }
    }

    /**
     * On success it hides the loading indicator and tells the doctor the patient will be reminded.
     */
    open class RemindCallback : ZyRetrofitUtils.SuccessHandler<TeamResponse<TeamResponse.Info>>() {

        override fun onSuccess(body: TeamResponse<TeamResponse.Info>) {
            LoadingDialogUtils.hideLoading()
            ToastUtils.showMessageWithCenter("提醒成功，患者将收到补充病历信息的提醒")
        }
    }

    private fun remindSupplementalRecordInfo(context: Context, tid: String) {
        // The loading indicator is shown before the request is queued; in this code only
        // RemindCallback.onSuccess hides it.
        LoadingDialogUtils.showSunLoading(context)
        val map = hashMapOf<String, String>()
        map.put("tid", tid)
        ServiceFactory.of(AppointmentModule::class.java)
            .remindSupplementalRecordInfo(map)
            .enqueue(RemindCallback())


    }

    private fun submit() {
        if (RoleHelper.isDoctor()) {
            remindSupplementalRecordInfo(context, tid)
        } else {
            unit?.invoke()
        }
        // Dismisses right after starting the request, without waiting for its response.
        dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners and role-specific text are set up once, when the dialog is created.
        initView()
    }
}
