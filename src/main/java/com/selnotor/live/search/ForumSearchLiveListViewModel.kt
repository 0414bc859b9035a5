package com.selnotor.live.search

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.elrivia.sun.live.event.ResourcesSubscribeResultEvent
import com.elrivia.sun.net.apiService
import com.elrivia.sun.net.requestGetMap
import com.elrivia.sun.net.requestNet
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.live.main.LiveTabItem
import org.greenrobot.eventbus.EventBus

/** Searches lives by keyword, and subscribes to or unsubscribes from one of them. */
class ForumSearchLiveListViewModel : BaseViewModel() {
    val searchResultAdapterList = MutableLiveData<List<LiveTabItem>?>()
    /** The position of an item whose subscription changed. */
    val subscribeStatusChanged = MutableLiveData<Int?>()
    /** A paid live that was subscribed to and is not bought yet. */
    val toUserPayRemind = MutableLiveData<LiveTabItem>()
    /** Whether finished lives show in the horizontal list (else vertical). */
    var finishListHorizontal = true
        private set

    fun search(keyword: String) {
        requestGetMap("java/live/client/search", mapOf("keyword" to keyword, "page" to 1, "size" to 20), {
            searchResultAdapterList.value = JSON.parseObject(it)?.getJSONArray("list")?.toJavaList(LiveTabItem::class.java)
        }, { searchResultAdapterList.value = null })
    }

    fun subscribe(model: LiveTabItem, position: Int) = changeSubscribe(model, position, true)

    fun cancelSubscribe(model: LiveTabItem, position: Int) = changeSubscribe(model, position, false)

    private fun changeSubscribe(model: LiveTabItem, position: Int, subscribe: Boolean) {
        val path = if (subscribe) "java/live/client/subscribe" else "java/live/client/cancel_subscribe"
        apiService.postBody(path, mapOf("live_id" to model.id)).requestNet({
            model.subscribe = subscribe
            subscribeStatusChanged.value = position
            EventBus.getDefault().post(ResourcesSubscribeResultEvent("live", model.id, subscribe))
            if (subscribe && model.need_pay && !model.pay_record) {
                toUserPayRemind.value = model
            }
        }, { ToastUtils.showMessage(it.message) })
    }

    fun changeSelectedFinishList(horizontal: Boolean) {
        finishListHorizontal = horizontal
        searchResultAdapterList.value = searchResultAdapterList.value
    }
}
