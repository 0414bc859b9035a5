package com.selnotor.pay

/**
 * Told by [PayManager] when a payment flow ends, with the client result and the order it paid.
 */
interface PayFinishCallback {
    fun onFinishAction(success: Boolean, payInfo: PayManager.PayInfo)
}
