/*
 * Builds three two-button prompts about syncing chat history: cancelling a download, cancelling a
 * backup, and backing up data smaller than the server's copy. Each method configures a
 * CommonDialog, shows it, then wires both buttons to dismiss it, with only the left one running
 * the optional callback.
 */
package com.elrivia.sun.live.helper

import android.content.Context
import android.graphics.Color
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.doctor.R

class ImMessageHandleDialogHelper {
    companion object {
        @JvmStatic
        fun showCancelMessageDownloadRemindDialog(context: Context, callback: (() -> Unit)? = null) {
            val commonDialog = CommonDialog(context, null).apply {
                mTitle = ""
                content = "您正在下载更新聊天记录，是否取消更新？"
                leftBtnText = "取消更新"
                rightBtnText = "继续更新"
                leftBtnTextColor =Color.parseColor("#061730")
                rightBtnTextColor = Color.parseColor("#26BFBF")
                closeBtn = false
                window?.setWindowAnimations(R.style.NullAnimationDialog)
            }
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                callback?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.rightBtnClickListener = {
                commonDialog.dismiss()
            }
        }

        @JvmStatic
        fun showCancelMessageUploadRemindDialog(context: Context, callback: (() -> Unit)? = null) {
            val commonDialog = CommonDialog(context, null).apply {
                mTitle = ""
                content = "您正在备份聊天消息数据，是否取消备份？"
                leftBtnText = "取消备份"
                rightBtnText = "继续备份"
                leftBtnTextColor =Color.parseColor("#061730")
                rightBtnTextColor = Color.parseColor("#26BFBF")
                closeBtn = false
                window?.setWindowAnimations(R.style.NullAnimationDialog)
            }
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                callback?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.rightBtnClickListener = {
                commonDialog.dismiss()
            }
        }

        @JvmStatic
        fun showUploadSizeMinRemindDialog(context: Context, callback: (() -> Unit)? = null) {
            val commonDialog = CommonDialog(context, null).apply {
                mTitle = ""
                content = "您当前备份的数据大小小于服务器存留的数据，建议您先下载聊天记录后再备份，否则会导致数据丢失"
                leftBtnText = "继续备份"
                rightBtnText = "取消备份"
                leftBtnTextColor = Color.parseColor("#26BFBF")
                rightBtnTextColor =Color.parseColor("#061730")
                closeBtn = false
                window?.setWindowAnimations(R.style.NullAnimationDialog)
            }
            commonDialog.show()
            commonDialog.leftBtnClickListener = {
                callback?.invoke()
                commonDialog.dismiss()
            }
            commonDialog.rightBtnClickListener = {
                commonDialog.dismiss()
            }
        }
    }
}
