package com.elrivia.sun.live.pull.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.elrivia.sun.model.live.entity.LiveRoomTop
import com.elrivia.sun.net.requestGetMap

/**
 * The state that a live room's view models share through their activity: the room's head
 * ([roomTop], loaded by [loadRoomTop]), whether it has slides, is on air and ready, and whether
 * the full screen is on.
 */
class LiveCommonViewModel : ViewModel() {
    var roomTop: LiveRoomTop? = null
    val hasPpt = ObservableBoolean()
    val living = ObservableBoolean()
    val readyStatus = ObservableBoolean()
    val eventScreen = MutableLiveData<Boolean>()

    /** Loads the room's head of the live [liveId], then runs [loaded]. */
    fun loadRoomTop(liveId: Long, loaded: () -> Unit) {
        requestGetMap(ROOM_TOP, hashMapOf("live_id" to liveId), { data ->
            val top = JSON.parseObject(data, LiveRoomTop::class.java)
            roomTop = top
            hasPpt.set(top.has_ppt)
            living.set(top.status == "LIVING")
            loaded()
        })
    }

    companion object {
        const val ROOM_TOP = "java/consultant/client/patient/live/find_live_room_top"
    }
}
