/*
 * Holds one page entry in a PPT page picker, labelled by its 1-based position. For example, index
 * 0 of 5 shows "1/5". It starts unselected, and a click hands the page to the parent view model.
 */
package com.elrivia.sun.live.push.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elrivia.sun.base.BaseObservableViewModel
import com.elrivia.sun.doctor.R
import com.elrivia.sun.model.live.entity.LivePptPage

class LivePPTDialogItemViewModel(private val viewModel: LivePPTDialogViewModel, val item: LivePptPage, index: Int, count: Int) : BaseObservableViewModel() {
    val page_text = ObservableField<String>()
    val background = ObservableInt()
    val is_select = ObservableBoolean()
    val item_click: () -> Unit = {
        viewModel.setSelect(item)
    }

    init {
        page_text.set("${index + 1}/$count")
        setSelect(false)
    }

    /**
     * Keeps is_select and the background drawable in step, so both change together.
     */
    fun setSelect(select: Boolean) {
        is_select.set(select)
        background.set(if (select) R.drawable.live_living_ppt_page_select_background else R.drawable.live_living_ppt_page_unselect_background)
    }
}
