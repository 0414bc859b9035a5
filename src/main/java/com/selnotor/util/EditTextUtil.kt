package com.selnotor.util

import android.os.Handler
import android.os.Looper

/** Debounces a search box: the action runs once the text has stood still for the delay; a newer change restarts the wait. */
class EditTextUtil {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun scheduledAfterTextChanged(delayMillis: Long, action: () -> Unit) {
        pending?.let { handler.removeCallbacks(it) }
        pending = Runnable { action() }.also { handler.postDelayed(it, delayMillis) }
    }
}
