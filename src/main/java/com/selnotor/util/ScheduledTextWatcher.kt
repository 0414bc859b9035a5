package com.selnotor.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * A search box's watcher: each change is handed to onChanged at once, and onScheduled runs once the
 * text has stood still for delayMillis (a newer change restarts the wait).
 */
class ScheduledTextWatcher(
    private val delayMillis: Long,
    private val onChanged: (String) -> Unit,
    private val onScheduled: () -> Unit
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private val scheduled = Runnable { onScheduled() }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChanged(s?.toString() ?: "")
        handler.removeCallbacks(scheduled)
        handler.postDelayed(scheduled, delayMillis)
    }
}
