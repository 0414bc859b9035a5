package com.elrivia.sun.live.pull.ui

import android.content.Intent

import com.elrivia.sun.AppContext
import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.LiveRoomActivity

/** Watching a live (or its playback). */
class LivePullActivity : LiveRoomActivity() {
    override val titleRes = R.string.p3_live_pull

    companion object {
        /** Started from the application, so the screen opens in a new task when none is on top. */
        @JvmStatic
        fun start(liveId: Long) {
            AppContext.getInstance().startActivity(
                Intent(AppContext.getInstance(), LivePullActivity::class.java)
                    .putExtra(LIVE_ID, liveId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
