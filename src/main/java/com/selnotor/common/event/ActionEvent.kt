package com.selnotor.common.event

/** A bus event: an [action] name with its [data], optionally for the screen [evHashCode]. */
class ActionEvent(val evHashCode: Int, val action: String, val data: Any?) {
    constructor(action: String, data: Any?) : this(0, action, data)
}
