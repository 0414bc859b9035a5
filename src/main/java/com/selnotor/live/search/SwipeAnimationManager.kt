package com.selnotor.live.search

import android.view.View

import com.nelson.libraries.FreeSwipeRefreshLayout

/** The live search list's pull animation: the refresh layout's default spinner, nothing more. */
class SwipeAnimationManager : FreeSwipeRefreshLayout.AnimationManager {
    override fun onPull(parent: View, percentage: Float) {}

    override fun onBack(parent: View, percentage: Float) {}

    override fun onRefresh(refreshText: View) {}
}
