package com.elrivia.sun.ui.handler.publish

import androidx.databinding.ObservableBoolean

/**
 * A list of the doctor home page with its publish banner: the banner shows while the list is
 * empty, until the user closes it.
 */
interface PublishEmptyHandler {
    var isClosePublishEmpty: Boolean

    var showPublishEmpty: ObservableBoolean

    fun isDataEmpty(): Boolean

    fun showPublishEmpty() {
        showPublishEmpty.set(isDataEmpty() && !isClosePublishEmpty)
    }

    fun closeEmptyView() {
        isClosePublishEmpty = true
        showPublishEmpty()
    }
}
