/*
 * Static helpers that build and show the dialogs of the doctor's bank card flow: three confirm
 * prompts built on CommonDialog and a phone verification dialog built on a plain Dialog. Each
 * helper creates and shows its own dialog and reports the user's choice only through the callbacks
 * passed in. Nothing is returned and no state is kept between calls. The prompts run their
 * callback before dismissing, while the verification dialog leaves closing to the caller by
 * handing it the Dialog.
 */
package com.elrivia.sun.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.RichTextUtil
import com.google.common.base.Strings
import com.tendcloud.dot.DotOnclickListener
import io.ganguo.library.PreferenceUtils

class MyReceiptAccountDialogHelper {
    companion object {

        @JvmStatic
        fun showDoctorChangeBankCardNoDomesticTipDialog(context: Context, unit: () -> Unit) {
            val dialog = CommonDialog(context, null)
            dialog.mTitle = "温馨提示"
            // The message body is read from preferences under a fixed key and passed through
            // RichTextUtil, so the dialog shows whatever text is stored under that key.
            val content = RichTextUtil.parseHighLightOrRich(
                    PreferenceUtils.getString("COPYWRITERdoctor_change_bank_card_mobile_no_domestic_tip", ""))
            dialog.setContent(content)
            dialog.setLeftBtnText("关闭")
            dialog.setRightBtnText("联系客服助手")
            dialog.setRightBtnTextColor(Color.parseColor("#26BFBF"))
            dialog.setCloseBtn(false)
            // Only the right button runs the callback. The left button gets no listener here, so
            // its behaviour comes from CommonDialog.
            dialog.setRightBtnClickListener {
                unit()
                dialog.dismiss()
            }
            dialog.window?.setWindowAnimations(R.style.NullAnimationDialog)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }


        @JvmStatic
        fun showDoctorChangeBankCardTipDialog(context: Context, unit: () -> Unit) {
            val dialog = CommonDialog(context, null)
            dialog.mTitle = "温馨提示"
            val content = RichTextUtil.parseHighLightOrRich(
                    PreferenceUtils.getString("COPYWRITERdoctor_bank_card_remind_create_tip", ""))
            dialog.setContent(content)
            dialog.setLeftBtnText("返回核对")
            dialog.setRightBtnText("确认无误")
            dialog.setLeftBtnTextColor(Color.parseColor("#26BFBF"))
            dialog.setRightBtnTextColor(Color.parseColor("#333333"))
            dialog.setCloseBtn(false)
            dialog.setRightBtnClickListener {
                unit()
                dialog.dismiss()
            }
            dialog.window?.setWindowAnimations(R.style.NullAnimationDialog)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }


        @JvmStatic
        fun showDoctorDeleteBankCardTipDialog(context: Context, unit: () -> Unit) {
            val dialog = CommonDialog(context, null)
            dialog.mTitle = "解绑银行卡"
            dialog.setContent("请问是否要解绑当前银行卡，解绑后可能会影响您服务上的使用体验。")
            dialog.setLeftBtnText("确定")
            dialog.setRightBtnText("取消")
            dialog.setRightBtnTextColor(Color.parseColor("#26BFBF"))
            dialog.setCloseBtn(false)
            // Unlike the other two prompts, the callback is attached to the left button, which
            // carries the confirm text, while the tinted right button gets no listener here.
            dialog.setLeftBtnClickListener {
                unit()
                dialog.dismiss()
            }
            dialog.window?.setWindowAnimations(R.style.NullAnimationDialog)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        @JvmStatic
        fun showUserVerifyMoblieDialog(context: Context,phone:String,getCodeUnit: (TextView) -> Unit, comfirmUnit: (Dialog,String,TextView) -> Unit){
            val dialog = Dialog(context, R.style.dialog_default_style)
            val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_doctor_change_bank_verify_phone, null)
            dialog.setContentView(contentView)
            // Tapping outside does not close this dialog; the cancel button does.
            dialog.setCanceledOnTouchOutside(false)
            DialogHelper.setWindowDegree(dialog, context, 0.829, -1.0)
            dialog.show()

            val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
            val tvConfirm = contentView.findViewById<TextView>(R.id.tv_confirm)
            val btnGetCode = contentView.findViewById<TextView>(R.id.btn_get_code)
            val tvOldPhone = contentView.findViewById<TextView>(R.id.tv_old_phone)
            val etVerificationCode = contentView.findViewById<EditText>(R.id.et_verification_code)
            val tvVerificationCodeError = contentView.findViewById<TextView>(R.id.tv_verification_code_error)

            tvOldPhone.text = "验证码将发送至您的手机 $phone"


            tvConfirm.isEnabled = false
            // Confirm was just disabled, so this resolves to the disabled shade. From then on the
            // watcher keeps the enabled state and the colour in step.
            tvConfirm.setTextColor( if (tvConfirm.isEnabled) context.resources.getColor(com.mobile.auth.R.color.colorPrimaryDark) else context.resources.getColor(R.color.color_b5F4eA))

            etVerificationCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Confirm is enabled as soon as the field holds any character, spaces
                    // included. Typing "1" enables it, and clearing the field disables it again.
                    tvConfirm.isEnabled = !Strings.isNullOrEmpty(etVerificationCode.getText().toString())
                    tvConfirm.setTextColor( if (tvConfirm.isEnabled) context.resources.getColor(com.mobile.auth.R.color.colorPrimaryDark) else context.resources.getColor(R.color.color_b5F4eA))

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })


            tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                dialog.dismiss()
            }))
            btnGetCode.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                getCodeUnit(btnGetCode)
            }))
            tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                // The code is passed exactly as typed, without trimming, and the dialog stays open
                // until the caller dismisses it.
                comfirmUnit(dialog, etVerificationCode.text.toString(), tvVerificationCodeError)
            }))
        }


    }
}
