package com.elrivia.sun.ui.activity.doctor.serPrescription.helper

import com.base.ui.dialog.CommonDialog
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
}
