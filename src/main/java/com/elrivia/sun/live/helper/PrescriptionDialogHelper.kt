/*
 * Tells the user their added medicines are still under review and cannot be paid for yet, offering
 * to pay the original medicine-shipping order instead.
 */
package com.elrivia.sun.live.helper

import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R

class PrescriptionDialogHelper {
    companion object {
        @JvmStatic
        fun showHaveSourceOrderRemindDialog(context: Context, callback: (() -> Unit)? = null) {
            val commonDialog = CommonDialog(context, null).apply {
                mTitle = ""
                content = "您的搭配药品正在审核中，审核通过后才能支付，您可先去支付原来的寄药单。"
                leftBtnText = "取消"
                rightBtnText = "去支付"
                leftBtnTextColor =Color.parseColor("#323233")
                rightBtnTextColor = Color.parseColor("#26BFBF")
                closeBtn = false
                window?.setWindowAnimations(R.style.NullAnimationDialog)
            }
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                commonDialog.dismiss()
            }
            // Only the right pay button invokes the callback, before dismissing; the left cancel
            // button just dismisses, and a null callback makes pay behave like cancel.
            commonDialog.rightBtnClickListener = {
                callback?.invoke()
                commonDialog.dismiss()
            }
        }

    }
}
