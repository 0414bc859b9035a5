package com.elrivia.sun.live.pull.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.elrivia.sun.model.live.entity.LivePptPage
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestNet

/**
 * The PPT panel of a live room, shared through its activity: the live's pages ([observableListPpt],
 * loaded by [load]) and the page on show ([selectPage]). [selectPpt] shows the page at an address;
 * with sync, the lecturer's choice also goes to the server, which turns the room's page for all.
 */
class LivePPTViewModel : ViewModel() {
    val observableListPpt: ObservableList<LivePPTItemViewModel> = ObservableArrayList()
    val selectPage = ObservableField<LivePptPage>()
    private var liveId = 0L

    /** Loads the pages of the live [liveId] and shows the room's current one, then runs [loaded]. */
    fun load(liveId: Long, loaded: () -> Unit) {
        this.liveId = liveId
        requestGetMap(PPT_LIST, hashMapOf("live_id" to liveId), { data ->
            val ppt = JSON.parseObject(data)
            observableListPpt.clear()
            JSON.parseArray(ppt.getString("pages"), LivePptPage::class.java).forEach {
                observableListPpt.add(LivePPTItemViewModel(it))
            }
            ppt.getString("current")?.let { selectPpt(it, false) }
            loaded()
        })
    }

    /** The pages grouped by document, in order, as the page picker lists them. */
    fun documents(): List<List<LivePptPage>> =
        observableListPpt.map { it.item }.groupBy { it.document_id }.values.toList()

    fun selectPpt(url: String, sync: Boolean) {
        selectPage.set(observableListPpt.firstOrNull { it.item.url == url }?.item)
        if (sync) {
            apiService.postBody(PPT_SELECT, hashMapOf("live_id" to liveId, "url" to url)).requestNet({}, {}, viewModelScope)
        }
    }

    companion object {
        const val PPT_LIST = "java/live/client/ppt/list"
        const val PPT_SELECT = "java/live/client/ppt/select"
    }
}
