/*
 * Builds a live's detail screen on the base live room layout. It adds a detail page and an info
 * page beside the room's player, and start() opens the screen for a given live id.
 */
package com.elrivia.sun.live.detail.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.LiveRoomActivity

/** A live's detail page: the room's player over the live's detail and its info. */
class LiveDetailActivity : LiveRoomActivity() {
    override val titleRes = R.string.p3_live_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This relies on the base onCreate having set the content view already; the pages are
        // attached into the player's own parent.
        layoutInflater.inflate(R.layout.layout_live_detail_pages, findViewById<View>(R.id.playerView).parent as ViewGroup)
        // After recreation the fragment manager restores both fragments, so adding them again
        // would duplicate the pages.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.liveDetailPage, LiveDetailFragment())
                .add(R.id.liveInfoPage, LiveInfoFragment())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, liveId: Long) {
            val intent = Intent(context, LiveDetailActivity::class.java).putExtra(LIVE_ID, liveId)
            // A context that is not an activity, such as the application, needs NEW_TASK in order
            // to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
