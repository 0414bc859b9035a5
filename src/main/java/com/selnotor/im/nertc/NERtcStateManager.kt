package com.selnotor.im.nertc

/**
 * Hands the NERTC engine's state to the call screen that is open: the screen registers its
 * listener when it is created and drops it when it is destroyed.
 */
object NERtcStateManager {
    var listener: NertcStateListener? = null
        private set

    fun onPageCreate(listener: NertcStateListener) {
        this.listener = listener
    }

    fun onPageDestroy() {
        listener = null
    }
}
