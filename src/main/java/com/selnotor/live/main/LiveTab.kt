package com.selnotor.live.main

/** A class of lives in the forum's live tab: its id (-101 recommended, -100 all) and title. */
class LiveTab {
    var id: Int? = null
    var title: String? = null
}
