/*
 * Portrait counterpart of the landscape slide dialog: the same LivePPTDialogViewModel receives the
 * page groups and the shared LivePPTViewModel in initView, but this dialog does not override the
 * base dialog theme.
 */
package com.elrivia.sun.live.push.ui

import android.content.Context

import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLivePptVerticalBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.vm.LivePPTViewModel
import com.elrivia.sun.live.push.vm.LivePPTDialogViewModel
import com.elrivia.sun.model.live.entity.LivePptPage

class LivePptVerticalDialog : BaseDialog<DialogLivePptVerticalBinding, LivePPTDialogViewModel>() {
    override fun initContentView(): Int = R.layout.dialog_live_ppt_vertical

    private var ppt_view_model: LivePPTViewModel? = null

    private var data: List<List<LivePptPage>>? = null

    /**
     * The fields are read only here, so setData and setPPTViewModel must be chained before the
     * view is initialised; missing values pass through as null.
     */
    override fun initView(context: Context) {
        viewModel.init(data)
        viewModel.setPPTViewModel(ppt_view_model)
    }

    fun setData(data: List<List<LivePptPage>>): LivePptVerticalDialog {
        this.data = data
        return this
    }

    fun setPPTViewModel(ppt_view_model: LivePPTViewModel): LivePptVerticalDialog {
        this.ppt_view_model = ppt_view_model
        return this
    }
}
