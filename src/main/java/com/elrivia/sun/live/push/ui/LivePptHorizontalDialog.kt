/*
 * Landscape dialog that hands a paged slide list and a shared LivePPTViewModel to its
 * LivePPTDialogViewModel. Both setters must run before initView, which passes the values on;
 * values never set reach the view model as null.
 */
package com.elrivia.sun.live.push.ui

import android.content.Context

import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLivePptHorizontalBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.vm.LivePPTViewModel
import com.elrivia.sun.live.push.vm.LivePPTDialogViewModel
import com.elrivia.sun.model.live.entity.LivePptPage

class LivePptHorizontalDialog : BaseDialog<DialogLivePptHorizontalBinding, LivePPTDialogViewModel>() {
    override fun initContentView(): Int = R.layout.dialog_live_ppt_horizontal

    override fun createLoadingDialog() {

        // Set before calling super so that the base implementation sees this theme when it runs.
        dialog_theme = R.style.transparent_hide_status_bar_dialog

        super.createLoadingDialog()
    }

    private var ppt_view_model: LivePPTViewModel? = null

    /**
     * The reference passed to setData is stored as is; the outer list groups the pages.
     */
    private var data: List<List<LivePptPage>>? = null

    override fun initView(context: Context) {
        viewModel.init(data)
        viewModel.setPPTViewModel(ppt_view_model)
    }

    fun setData(data: List<List<LivePptPage>>): LivePptHorizontalDialog {
        this.data = data
        return this
    }

    fun setPPTViewModel(ppt_view_model: LivePPTViewModel): LivePptHorizontalDialog {
        this.ppt_view_model = ppt_view_model
        return this
    }
}
