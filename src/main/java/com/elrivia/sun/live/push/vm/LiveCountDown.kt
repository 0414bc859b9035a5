package com.elrivia.sun.live.push.vm

/** The count-down before a live goes on air, shown by the anchor's [viewModel]; [cancel] hides it. */
class LiveCountDown(private val viewModel: LiveAnchorViewModel) {
    fun cancel() {
        viewModel.showCountDown.set(false)
    }
}
