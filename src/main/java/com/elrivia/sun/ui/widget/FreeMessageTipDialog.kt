/*
 * Shows a tip with a "don't remind me" toggle and two buttons. Both buttons save the toggle under
 * a key built from the account, a fixed text and the team id, then close the dialog. The left
 * button first locks messaging through the attached InputLayoutViewModel and shows a toast.
 * setInputViewModel and setTeamId return the dialog for chaining and must be called before a
 * button is tapped; otherwise the lock is skipped and the key ends in "null".
 */
package com.elrivia.sun.ui.widget

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.databinding.DialogFreeMessageTipBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.vm.InputLayoutViewModel
import com.selnotor.common.base.SingleClickListener
import com.selnotor.common.util.showToast
import io.ganguo.library.PreferenceUtils

class FreeMessageTipDialog : BaseDialog<DialogFreeMessageTipBinding, BaseDialogViewModel>() {

    private var teamId: String? = null
    private var inputViewModel: InputLayoutViewModel? = null
    /**
     * Toggle state behind the icon. It starts false, so false is saved unless the user taps the
     * icon or its text.
     */
    private var select: Boolean = false

    override fun initView(context: Context) {
        // Draws the icon once for the starting state; the two toggle listeners below redraw it
        // after each flip.
        updateSelect()
        binding.selectIcon.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                select = !select
                updateSelect()
            }
        })
        binding.noMoreText.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                select = !select
                updateSelect()
            }
        })
        binding.leftButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // 锁用户发消息
                inputViewModel?.lockMessage()
                showToast(binding.root.context.getString(R.string.p2b_free_message_locked))
                PreferenceUtils.putBoolean(RoleHelper.getVoipAccount() + "close_free_message_less_word" + teamId, select)
                close()
            }
        })
        binding.rightButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                PreferenceUtils.putBoolean(RoleHelper.getVoipAccount() + "close_free_message_less_word" + teamId, select)
                close()
            }
        })
    }

    private fun updateSelect() {
        Glide.with(binding.selectIcon.context)
                .load(if (select) R.drawable.im_free_message_tip_select_icon else R.drawable.im_free_message_tip_unselect_icon)
                .into(binding.selectIcon)
    }

    @LayoutRes
    override fun initContentView(): Int = R.layout.dialog_free_message_tip

    fun setInputViewModel(inputViewModel: InputLayoutViewModel): FreeMessageTipDialog {
        this.inputViewModel = inputViewModel
        // When the dialog has no context yet, it borrows the context of the shared input text
        // view, if that view exists.
        if (context == null && InputLayoutViewModel.getInputTextView() != null) {
            context = InputLayoutViewModel.getInputTextView().context
        }
        return this
    }

    fun setTeamId(teamId: String?): FreeMessageTipDialog {
        this.teamId = teamId
        return this
    }

}
