/*
 * Shows a close dialog for a live item: the chained setters store the id, text and type, and
 * initView copies them into the view model. The type also picks the button label.
 */
package com.elrivia.sun.live.dialog

import android.content.Context

import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveCloseBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.detail.vm.LiveCloseDialogViewModel

class LiveCloseDialog : BaseDialog<DialogLiveCloseBinding, LiveCloseDialogViewModel>() {
    /**
     * If setLiveId is never called, the view model gets 0 as the id.
     */
    var live_id: Long = 0
    var text: String? = null
    var type: Int = 0

    override fun initContentView(): Int {
        return R.layout.dialog_live_close
    }

    override fun initView(context: Context) {
        viewModel.live_id = live_id
        viewModel.type = type
        viewModel.text.set(text)
        // Type 1 labels the button 去修改; any other value, including the default 0, labels it 确认关闭.
        viewModel.buttonText.set(if (type == 1) "去修改" else "确认关闭")
    }

    /**
     * Each setter returns this, so the calls can be chained before the dialog is shown.
     */
    fun setLiveId(live_id: Long): LiveCloseDialog {
        this.live_id = live_id
        return this
    }

    fun setText(text: String): LiveCloseDialog {
        this.text = text
        return this
    }

    fun setType(type: Int): LiveCloseDialog {
        this.type = type
        return this
    }
}
