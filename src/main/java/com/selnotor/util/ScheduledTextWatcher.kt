package com.selnotor.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * A search box's watcher: each change is handed to onChanged at once, and onScheduled gets the text once it
 * has stood still for delayMillis (a newer change restarts the wait).
 */
class ScheduledTextWatcher(
    private val delayMillis: Long,
    private val onChanged: (String) -> Unit,
    private val onScheduled: (String) -> Unit
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var text = ""
    private val scheduled = Runnable { onScheduled(text) }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        text = s?.toString() ?: ""
        onChanged(text)
        handler.removeCallbacks(scheduled)
        handler.postDelayed(scheduled, delayMillis)
    }
}
