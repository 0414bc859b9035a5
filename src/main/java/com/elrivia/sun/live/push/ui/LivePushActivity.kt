package com.elrivia.sun.live.push.ui

import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.LiveRoomActivity

/** Hosting a live, for the anchor. */
class LivePushActivity : LiveRoomActivity() {
    override val titleRes = R.string.p3_live_push
}
