package com.selnotor.common.base

import android.os.SystemClock
import android.view.View

/** A click listener that passes on one click per [INTERVAL] ms; faster repeats are dropped. */
abstract class SingleClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)

    companion object {
        const val INTERVAL = 500L
    }
}

typealias OnSingleClickListener = SingleClickListener
