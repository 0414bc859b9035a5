package com.selnotor.live.main

/**
 * A live (or its replay video) in a list: its status (LIVING, FINISH, ...), the viewer's
 * subscription and purchase, and where it opens (an H5 meeting url for liveType H5_MEETIME).
 */
class LiveTabItem {
    var id: Long = 0
    var title: String? = null
    var doctor_name: String? = null
    var start_time: String? = null
    var status: String? = null
    var itemType: Int = 0
    var video: Boolean = false
    var liveType: String? = null
    var url: String? = null
    var playback: Boolean = false
    var identity: String? = null
    var subscribe: Boolean = false
    var pay_record: Boolean = false
    var need_pay: Boolean = false
}
