/*
 * Shows a dialog whose view model gets one text value, which the caller stores through setData and
 * initView copies into agreeData.
 */
package com.elrivia.sun.live.dialog

import android.content.Context

import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveAgreeBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.detail.vm.LiveAgreeDialogViewModel

class LiveAgreeDialog : BaseDialog<DialogLiveAgreeBinding, LiveAgreeDialogViewModel>() {
    private var data: String? = null

    override fun initContentView(): Int {
        return R.layout.dialog_live_agree
    }

    override fun initView(context: Context) {
        // Only this copy reaches the view model, so a later setData has no effect, and if setData
        // was never called, null is set.
        viewModel.agreeData.set(data)
    }

    fun setData(data: String): LiveAgreeDialog {
        this.data = data
        return this
    }
}
