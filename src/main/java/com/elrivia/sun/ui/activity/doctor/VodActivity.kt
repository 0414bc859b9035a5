/*
 * Plays a forum video in the live-room screen under its own title. makeIntent puts the id under
 * LIVE_ID, and the Int overload widens it to Long.
 */
package com.elrivia.sun.ui.activity.doctor

import android.content.Context
import android.content.Intent

import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.LiveRoomActivity

/** Playing a forum video. */
class VodActivity : LiveRoomActivity() {
    override val titleRes = R.string.p3_vod

    companion object {
        @JvmStatic
        fun makeIntent(context: Context?, id: Long): Intent =
            Intent(context, VodActivity::class.java).putExtra(LIVE_ID, id)

        @JvmStatic
        fun makeIntent(context: Context?, id: Int): Intent = makeIntent(context, id.toLong())
    }
}
