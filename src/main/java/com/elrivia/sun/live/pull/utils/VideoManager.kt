package com.elrivia.sun.live.pull.utils

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

/**
 * The replay player of a live room. Scoped to an activity, every view of that activity shares one
 * player, which is released with the view model.
 */
class VideoManager : ViewModel() {
    private var player: Player? = null

    fun create(context: Context): Player =
        player ?: ExoPlayer.Builder(context.applicationContext).build().also { player = it }

    override fun onCleared() {
        player?.release()
        player = null
    }
}
