package com.selnotor.common.net

/**
 * A value that is handed out once (an event carried by LiveData).
 */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
