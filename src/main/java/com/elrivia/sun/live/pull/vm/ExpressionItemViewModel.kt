/*
 * Wraps one emoji for a grid cell, turning a null emoji into a delete entry, and forwards clicks
 * to the comment dialog view model.
 */
package com.elrivia.sun.live.pull.vm

import com.elrivia.sun.base.BaseObservableViewModel
import com.elrivia.sun.doctor.R
import com.elrivia.sun.emoji.EmojiItem

class ExpressionItemViewModel(item: EmojiItem?, viewModel: LiveCommentDialogViewModel) : BaseObservableViewModel() {

    var item: EmojiItem? = item

    init {
        if (item == null){
            this.item = EmojiItem().apply {
                tag = null
                drawableId = R.drawable.emoji_delete
            }
        }
    }

    /**
     * Reads this.item rather than the constructor argument, so a null input sends the delete
     * entry.
     */
    val itemClick: () -> Unit = { viewModel.onExpressionItemClick(this.item) }

}
