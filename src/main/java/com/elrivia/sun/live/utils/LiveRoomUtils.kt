package com.elrivia.sun.live.utils

import com.selnotor.common.base.BaseViewModel

/**
 * Stand-in for the live chat room engine (not rebuilt here): it keeps the room joined, which a
 * screen leaves on destroy.
 */
class LiveRoomUtils : BaseViewModel() {
    var joinedRoom: String? = null
        private set

    fun joinLiveRoom(roomId: String?) {
        joinedRoom = roomId
    }

    override fun onDestroy() {
        super.onDestroy()
        joinedRoom = null
    }
}
