/*
 * Builder-style dialog whose setters store the live id, content and identity and return the dialog
 * for chaining. initView copies these values into the view model and views, so the setters must be
 * called before it runs.
 */
package com.elrivia.sun.live.detail.ui

import android.content.Context
import android.view.View
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveUnableStartBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.detail.vm.LiveUnableStartDialogViewModel

class LiveUnableStartDialog : BaseDialog<DialogLiveUnableStartBinding, LiveUnableStartDialogViewModel>() {

    private var liveId = 0L
    private var content: String = ""
    /**
     * With this default, the left button and centre line stay hidden unless setIdentity passes
     * "LECTURER".
     */
    private var identity: String = "AUDIENCE"

    override fun initContentView(): Int = R.layout.dialog_live_unable_start

    override fun initView(context: Context) {
        viewModel.setLiveId(liveId)
        viewModel.content.set(content)
        // The comparison is exact, so any other spelling or casing also hides both views.
        if (identity != "LECTURER"){
            binding.left.visibility = View.GONE
            binding.centerLine.visibility = View.GONE
        }
    }

    fun setContent(content: String): LiveUnableStartDialog {
        this.content = content
        return this
    }

    fun setIdentity(identity: String): LiveUnableStartDialog {
        this.identity = identity
        return this
    }

    fun setLiveId(liveId: Long): LiveUnableStartDialog {
        this.liveId = liveId
        return this
    }
}
