/*
 * Shows a notice after a successful reservation that the live stream is paid, offering to buy now
 * or later; both buttons dismiss it, and only the buy button runs the callback.
 */
package com.elrivia.sun.live.helper

import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R

class LiveDialogHelper {
    companion object {

        fun showToBuyRemindDialog(context: Context, callback: (() -> Unit)? = null) {
            val commonDialog = CommonDialog(context, null).apply {
                mTitle = "预约成功"
                content = "观看该直播需付费，您可提前购买，直播开始时即可实时观看。"
                leftBtnText = "暂不购买"
                rightBtnText = "立即购买"
                leftBtnTextColor =Color.parseColor("#323233")
                rightBtnTextColor = Color.parseColor("#26BFBF")
                closeBtn = false
                window?.setWindowAnimations(R.style.NullAnimationDialog)
            }
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                commonDialog.dismiss()
            }
            commonDialog.rightBtnClickListener = {
                callback?.invoke()
                commonDialog.dismiss()
            }
        }

    }
}
