package com.elrivia.sun.live.detail.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.LiveRoomActivity

/** A live's detail page. */
class LiveDetailActivity : LiveRoomActivity() {
    override val titleRes = R.string.p3_live_detail

    companion object {
        @JvmStatic
        fun start(context: Context, liveId: Long) {
            val intent = Intent(context, LiveDetailActivity::class.java).putExtra(LIVE_ID, liveId)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
