package com.elrivia.sun.ui.widget

import android.content.Context
import android.view.View
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.databinding.DialogUserPrivacyBinding
import com.elrivia.sun.doctor.R
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.manager.AppStateManager

/**
 * Shown when the privacy policy is declined: the app can't be used without the consent. Leaving
 * closes the app; looking again reopens UserPrivacyDialog.
 */
class PrivacyDisagreeDialog : BaseDialog<DialogUserPrivacyBinding, BaseDialogViewModel>() {

    init {
        // Shown without a context (show()), over the screen on top.
        context = AppStateManager.getCurrentActiveActivity()
    }

    override fun initView(context: Context) {
        setCancel(222)
        binding.content.text = "您需要同意《服务条款》和《隐私政策》后才能使用示例健康。"
        binding.leftButton.text = "退出应用"
        binding.rightButton.text = "再次查看"
        binding.leftButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                close()
                AppStateManager.getCurrentActiveActivity()?.finishAffinity()
            }
        })
        binding.rightButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                close()
                UserPrivacyDialog().show(context)
            }
        })
    }

    override fun initContentView(): Int = R.layout.dialog_user_privacy
}
