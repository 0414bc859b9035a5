package com.elrivia.sun.live

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.elrivia.sun.doctor.R
import com.elrivia.sun.live.pull.utils.VideoManager
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The plain form of the live screens (detail, watch, host, replay): the live engines cannot be had
 * here, so each shows its title with the live's id (extra "live_id") above the room's player.
 */
abstract class LiveRoomActivity : AppCompatActivity() {

    protected abstract val titleRes: Int

    val liveId: Long
        get() = intent.getLongExtra(LIVE_ID, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_room)
        findViewById<TextView>(R.id.tvLiveTitle).text = getString(titleRes, liveId)
        findViewById<PlayerView>(R.id.playerView).player =
            ViewModelProvider(this).get(VideoManager::class.java).create(this)
    }

    companion object {
        const val LIVE_ID = "live_id"
    }
}
