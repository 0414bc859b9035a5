/*
 * Builds the confirmation for a moderation action on either a chat message or a question in a live
 * room: mute, unmute, hide, unhide or delete a reply. Callers pass one entity through the
 * overloaded setData, plus the living flag; initView copies the entity's ids and operation_type
 * into LiveQuestionLiveOperationDialogViewModel and picks the confirm label and prompt from that
 * type. The message flag lets both the prompt and the view model tell the two sources apart.
 */
package com.elrivia.sun.live.push.ui

import android.content.Context

import com.elrivia.sun.base.BaseDialog
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.databinding.DialogLiveQuestionListOperationBinding
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.push.vm.LiveQuestionLiveOperationDialogViewModel
import com.elrivia.sun.model.live.entity.LiveMessageEntity
import com.elrivia.sun.model.live.entity.LiveQuestionEntity

class LiveQuestionOperationDialog : BaseDialog<DialogLiveQuestionListOperationBinding, LiveQuestionLiveOperationDialogViewModel>() {
    override fun initContentView(): Int = R.layout.dialog_live_question_list_operation

    private var liveMessageEntity: LiveMessageEntity? = null
    private var liveQuestionEntity: LiveQuestionEntity? = null
    private var living: Boolean = false

    override fun initView(context: Context) {
        viewModel.living = living
        var message = false
        var name = ""
        // The message entity is checked first, so if both setData overloads were called the
        // question entity is ignored; with neither, type and ids keep whatever the view model
        // held, and name stays empty.
        when {
            BaseStringUtil.isNoEmptyString(liveMessageEntity) -> {
                message = true
                liveMessageEntity?.let {
                    viewModel.live_id = it.live_id
                    viewModel.type = it.operation_type
                    viewModel.id = it.id
                    viewModel.user_id = it.user_id
                    name = it.showUser_name
                }
            }
            BaseStringUtil.isNoEmptyString(liveQuestionEntity) -> {
                liveQuestionEntity?.let {
                    viewModel.live_id = it.live_id
                    viewModel.type = it.operation_type
                    viewModel.id = it.id
                    viewModel.user_id = it.user_id
                    name = it.showUser_name
                }
            }
        }
        viewModel.message = message
        // Example: a message with operation_type 3 gets the hide label and a prompt naming an
        // interactive message, while a question with the same type names a question. Types outside
        // 1 to 5 leave both texts unset.
        when (viewModel.type) {
            1 -> {
                viewModel.right_text.set("禁言")
                viewModel.detail_text.set("是否禁止${name}在直播间继续发言？")
            }
            2 -> {
                viewModel.right_text.set("解除")
                viewModel.detail_text.set("是否解除${name}在直播间的禁言？")
            }
            3 -> {
                viewModel.right_text.set("屏蔽")
                viewModel.detail_text.set("是否屏蔽该条${if (message) "互动留言" else "提问"}？")
            }
            4 -> {
                viewModel.right_text.set("解除")
                viewModel.detail_text.set("是否解除对该条${if (message) "互动留言" else "提问"}的屏蔽？")
            }
            5 -> {
                viewModel.right_text.set("删除")
                viewModel.detail_text.set("是否删除该回复？")
            }
        }
    }

    fun setData(liveMessageEntity: LiveMessageEntity?): LiveQuestionOperationDialog {
        this.liveMessageEntity = liveMessageEntity
        return this
    }

    fun setData(liveQuestionEntity: LiveQuestionEntity?): LiveQuestionOperationDialog {
        this.liveQuestionEntity = liveQuestionEntity
        return this
    }

    fun setLiving(living: Boolean): LiveQuestionOperationDialog {
        this.living = living
        return this
    }
}
