/*
 * Shows two modal tip dialogs about custom diagnoses. Each reads its message text from preferences
 * under a fixed key, parses it into rich text, and shows it in a CommonDialog with an empty title,
 * no close button and no window animation. The first dialog confirms with a single button and
 * offers a "do not remind again" checkbox. The second lets the user continue saving or go back to
 * edit the diagnosis. Caller callbacks run only on a specific button press, and each dialog
 * dismisses itself afterwards.
 */
package com.selnotor.medicalRecord.helper

import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.RichTextUtil
import io.ganguo.library.PreferenceUtils

class DiagnosisDialogHelper {
    companion object {
        @JvmStatic
        fun showEnterCustomDiagnosisDialog(
                context: Context, yesUnit: (() -> Unit)? = null,
            noRemindUnit: (() -> Unit)? = null

        ) {
            // If nothing is stored under this key, the fixed default tip text is shown instead.
            val message = PreferenceUtils.getString("COPYWRITERcustom_diagnosis_tip", "温馨提示")

            val content = RichTextUtil.parseHighLightOrRich(message)

            val dialog = CommonDialog(context, null)
            with(dialog) {
                setMTitle("")
                // The non-null assertion throws a NullPointerException if the parser returns null.
                setContent(content!!)
                setSingleButton(true)
                setSingleText("我知道了")
                setCloseBtn(false)
                setHasCenterCheckBox(true)
                setCenterCheckBoxText("不再提示")
                // Tapping outside does not close the dialog, so the user has to press the button.
                setCanceledOnTouchOutside(false)
                window?.setWindowAnimations(R.style.NullAnimationDialog)
                show()
            }
            // The checkbox is read at click time. The no-remind callback runs before the confirm
            // callback, and both run before dismissal.
            dialog.setSingleBtnClickListener {
                if (dialog.centerCheckBoxIsChecked()) {
                    noRemindUnit?.invoke()
                }
                yesUnit?.invoke()
                dialog.dismiss()
            }
        }

        @JvmStatic
        fun showSelectCustomDiagnosisDialog(context: Context, unit: (() -> Unit)? = null) {
            val message = PreferenceUtils.getString("COPYWRITERcustom_all_diagnosis_tip", "温馨提示")

            val content = RichTextUtil.parseHighLightOrRich(message)

            val dialog = CommonDialog(context, null)
            with(dialog) {
                setMTitle("")
                setContent(content!!)

                setLeftBtnText("继续保存")
                setRightBtnText("修改诊断")
                setLeftBtnTextColor(Color.parseColor("#323233"))
                setRightBtnTextColor(Color.parseColor("#26BFBF"))
                setCloseBtn(false)
                window?.setWindowAnimations(R.style.NullAnimationDialog)
                show()
            }
            // Only the left "continue saving" button invokes the callback. The right button simply
            // closes the dialog so the diagnosis can be edited.
            dialog.setLeftBtnClickListener {
                unit?.invoke()
                dialog.dismiss()
            }
            dialog.setRightBtnClickListener { dialog.dismiss() }
        }
    }
}
