package com.selnotor.common.entity

/** A text button at the right of a screen's toolbar. */
class CommonNavElementItem {
    var itemName: String? = null
    var callback: (() -> Unit)? = null
}
