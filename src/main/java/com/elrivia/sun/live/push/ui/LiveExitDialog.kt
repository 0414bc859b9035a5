/*
 * Shows the confirmation for leaving a live broadcast, picking the prompt and both button labels
 * from the caller's role. Callers chain setLive_id, setIdentify and setMore; initView then copies
 * live_id into LiveExitDialogViewModel and sets a numeric type (1 for ASSISTANT, 2 or 3 for
 * LECTURER) for the view model to act on. An empty identify closes the dialog at once.
 */
package com.elrivia.sun.live.push.ui

import android.content.Context

import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveExitBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.push.vm.LiveExitDialogViewModel
import com.elrivia.sun.util.StringUtil

class LiveExitDialog : BaseDialog<DialogLiveExitBinding, LiveExitDialogViewModel>() {
    override fun initContentView(): Int = R.layout.dialog_live_exit

    private var live_id: Long = 0

    private var identify: String? = null

    /**
     * Only read for LECTURER: true gives type 2 (leave the broadcast), false gives type 3 (end
     * it).
     */
    private var more: Boolean = false

    override fun initView(context: Context) {
        viewModel.live_id = live_id
        // A non-empty identify that is neither ASSISTANT nor LECTURER sets no type and no text;
        // only the ASSISTANT case turns show_close on.
        if (StringUtil.isNoEmpty(identify)) {
            if ("ASSISTANT" == identify) {
                viewModel.type = 1
                viewModel.content.set("请确认是自己退出直播还是直接结束该直播？")
                viewModel.left_text.set("结束直播")
                viewModel.right_text.set("自己退出")
                viewModel.show_close.set(true)
            } else if ("LECTURER" == identify) {
                if (more) {
                    viewModel.type = 2
                    viewModel.content.set("请确认是否要退出直播？")
                    viewModel.left_text.set("继续直播")
                    viewModel.right_text.set("退出直播")
                } else {
                    viewModel.type = 3
                    viewModel.content.set("请确认是否要结束该直播？")
                    viewModel.left_text.set("继续直播")
                    viewModel.right_text.set("结束直播")
                }
            }
        } else {
            close()
        }

    }

    fun setLive_id(live_id: Long): LiveExitDialog {
        this.live_id = live_id
        return this
    }

    fun setIdentify(identify: String?): LiveExitDialog {
        this.identify = identify
        return this
    }

    fun setMore(more: Boolean): LiveExitDialog {
        this.more = more
        return this
    }
}
