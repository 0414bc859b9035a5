package com.selnotor.live.main

/**
 * The doctor's own live room as the live tab shows it: the room's counts, and the notice shown
 * instead of entering while the doctor must be authenticated first (authContent).
 */
class LiveRoomInfo {
    var hasLive: Boolean = false
    var likeNum: Long = 0
    var viewNum: Long = 0
    var worksNum: Long = 0
    var authContent: String? = null
    var jumpInfo: Boolean = false
    var authBtnContent: String? = null
    var unAuthBtnContent: String? = null
    var workTime: String? = null
    var phone: String? = null
}
