package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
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
}
