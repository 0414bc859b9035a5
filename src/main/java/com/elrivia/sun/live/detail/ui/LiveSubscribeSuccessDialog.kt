/*
 * Supplies the dialog's layout, and initView sets the view model's noLongerIcon to a fixed
 * drawable so the bound icon starts with that image.
 */
package com.elrivia.sun.live.detail.ui

import android.content.Context
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.databinding.DialogLiveSubscribeSuccessBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.detail.vm.LiveSubscribeSuccessDialogViewModel

class LiveSubscribeSuccessDialog : BaseDialog<DialogLiveSubscribeSuccessBinding, LiveSubscribeSuccessDialogViewModel>() {

    override fun initContentView(): Int = R.layout.dialog_live_subscribe_success

    override fun initView(context: Context) {
        viewModel.noLongerIcon.set(R.drawable.ic_address_n)
    }
}
