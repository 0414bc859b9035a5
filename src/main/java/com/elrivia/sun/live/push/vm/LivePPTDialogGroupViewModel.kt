/*
 * Wraps one group of slide pages as a list of item view models for a nested data-bound list, so
 * each page gets its own item bound through item_live_ppt_item.
 */
package com.elrivia.sun.live.push.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.elrivia.sun.base.BaseObservableViewModel
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.model.live.entity.LivePptPage

import me.tatarka.bindingcollectionadapter2.ItemBinding

class LivePPTDialogGroupViewModel(viewModel: LivePPTDialogViewModel, list: List<LivePptPage>) : BaseObservableViewModel() {

    val type_text = ObservableField<String>()

    val observableList: ObservableList<LivePPTDialogItemViewModel> = ObservableArrayList()
    val itemBinding: ItemBinding<LivePPTDialogItemViewModel> = ItemBinding.of(BR.vm, R.layout.item_live_ppt_item)

    init {
        observableList.clear()
        (0 until list.size).forEach {
            // Each item receives the parent dialog view model, its page, its zero-based position
            // and the group total, so a group of 3 pages yields items 0, 1 and 2, each told size
            // 3.
            observableList.add(LivePPTDialogItemViewModel(viewModel, list[it], it, list.size))
        }
    }
}
