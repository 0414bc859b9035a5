package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.base.ui.dialog.CommonDialog

/** The record screens' dialogs. */
object RdDialogHelper {

    /**
     * Reminds the patient to add the record's pictures: "去上传" runs onConfirm, the other button only
     * closes. content replaces the default reminder when given.
     */
    @JvmStatic
    fun showPatientNeedRemindUploadPicDialog(context: Context, content: String?, onConfirm: () -> Unit) {
        val dialog = CommonDialog(context, content ?: "医生需要查看您的病历资料，请上传检查报告或病历照片。")
        dialog.mTitle = "温馨提示"
        dialog.leftBtnText = "暂不上传"
        dialog.rightBtnText = "去上传"
        dialog.leftBtnClickListener = { dialog.dismiss() }
        dialog.rightBtnClickListener = {
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
    }

    /**
     * A question with three stacked choices, each in its own text colour; a tap closes the dialog
     * and runs that choice's action.
     */
    @JvmStatic
    fun showBackThreeBtnSaveHaveButtonColorDialog(
        context: Context, title: String, firstText: String, secondText: String, thirdText: String,
        firstColor: Int, secondColor: Int, thirdColor: Int,
        onFirst: (View) -> Unit, onSecond: (View) -> Unit, onThird: (View) -> Unit
    ) {
        val dialog = Dialog(context)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        fun addRow(text: String, color: Int, action: ((View) -> Unit)?) {
            val row = TextView(context)
            row.text = text
            row.setTextColor(color)
            row.gravity = Gravity.CENTER
            row.setPadding(padding, padding, padding, padding)
            if (action != null) {
                row.setOnClickListener {
                    dialog.dismiss()
                    action(it)
                }
            }
            layout.addView(row)
        }
        addRow(title, 0xFF969799.toInt(), null)
        addRow(firstText, firstColor, onFirst)
        addRow(secondText, secondColor, onSecond)
        addRow(thirdText, thirdColor, onThird)
        dialog.setContentView(layout)
        dialog.show()
    }
}
