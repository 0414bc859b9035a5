/*
 * Holds the slide-picker dialog's state. init builds one group view model per list of pages,
 * setSelect records the chosen page and marks the matching items, and sure passes the choice to
 * the attached slide view model before closing. Without a prior setPPTViewModel, sure only closes
 * the dialog.
 */
package com.elrivia.sun.live.push.vm

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.elrivia.sun.base.BaseDialogViewModel
import com.elrivia.sun.doctor.BR
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.vm.LivePPTViewModel
import com.elrivia.sun.model.live.entity.LivePptPage
import com.selnotor.common.log.ZyLog

import me.tatarka.bindingcollectionadapter2.ItemBinding

class LivePPTDialogViewModel(application: Application) : BaseDialogViewModel(application) {

    private var pptViewModel: LivePPTViewModel? = null

    private var select: LivePptPage? = null

    var observableList: ObservableList<LivePPTDialogGroupViewModel> = ObservableArrayList()
    var itemBinding: ItemBinding<LivePPTDialogGroupViewModel> = ItemBinding.of(BR.vm, R.layout.item_live_ppt_list)

    fun setPPTViewModel(pptViewModel: LivePPTViewModel?) {
        this.pptViewModel = pptViewModel
    }

    fun setSelect(select: LivePptPage) {
        this.select = select
        // An item is marked selected only when both its document_id and its page equal the chosen
        // page's, and every other item in every group is cleared.
        observableList.forEach { groupViewModel ->
            groupViewModel.observableList.forEach { itemViewModel ->
                // a failing comparison leaves the item unselected
                try {
                    itemViewModel.setSelect(itemViewModel.item.document_id == select.document_id && itemViewModel.item.page == select.page)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                    itemViewModel.setSelect(false)
                }
            }
        }
    }

    /**
     * A null list leaves the dialog empty, and groups keep the outer list's order.
     */
    fun init(data: List<List<LivePptPage>>?) {
        observableList.clear()
        data?.forEach {
            observableList.add(LivePPTDialogGroupViewModel(this, it))
        }
    }

    /**
     * With nothing selected, sure neither notifies nor closes. It calls selectPpt once for each
     * slide whose url equals the chosen url, so duplicate urls trigger repeated calls.
     */
    val sure: () -> Unit = {
        val sureData = select
        if (sureData != null) {
            pptViewModel?.let { pptViewModel ->
                (0 until pptViewModel.observableListPpt.size).map {
                    if (sureData.url == it.let {
                                pptViewModel.observableListPpt[it].item.url
                            }) {
                        pptViewModel.selectPpt(sureData.url, true)
                    }
                }
            }
            close()
        }
    }

}
