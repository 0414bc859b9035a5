package com.selnotor.live.main

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.Article
import com.elrivia.sun.net.requestGetMap
import com.selnotor.common.base.BaseViewModel

/** The forum live tab's data: the banners, the doctor's own room and the classes of lives. */
class ForumLiveTabViewModel : BaseViewModel() {
    val bannerDataList = MutableLiveData<List<Article>?>()
    val liveRoomInfo = MutableLiveData<LiveRoomInfo?>()
    val tabList = MutableLiveData<List<LiveTab>?>()

    fun getBannerList() {
        requestGetMap("java/live/client/banner", mapOf(), {
            bannerDataList.value = JSON.parseArray(it, Article::class.java)
        }, { bannerDataList.value = null })
    }

    /** A failed read hides the room's entry. */
    fun getRoomInfo() {
        requestGetMap("java/live/client/my_room", mapOf(), {
            liveRoomInfo.value = JSON.parseObject(it, LiveRoomInfo::class.java)
        }, { liveRoomInfo.value = null })
    }

    fun getLiveTabList() {
        requestGetMap("java/live/client/class_list", mapOf(), {
            tabList.value = JSON.parseArray(it, LiveTab::class.java)
        }, { tabList.value = null })
    }
}
