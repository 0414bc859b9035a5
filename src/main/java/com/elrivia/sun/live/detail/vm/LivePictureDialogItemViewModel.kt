package com.elrivia.sun.live.detail.vm

/** One picture of [parent] at [url]. */
class LivePictureDialogItemViewModel(private val parent: LivePictureDialogViewModel, val url: String) {
    fun click() = parent.close()
}
