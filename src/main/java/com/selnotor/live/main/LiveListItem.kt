package com.selnotor.live.main

/** One live of a class list: its id, title, host and status text. */
class LiveListItem {
    var id: Long = 0
    var title: String? = null
    var doctor_name: String? = null
    var status: String? = null
}
