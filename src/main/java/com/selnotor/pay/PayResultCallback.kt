package com.selnotor.pay

/**
 * Result of the server check that precedes a payment: success, whether money is still owed, the
 * order, and the server's code and message on failure.
 */
interface PayResultCallback {
    fun onFinishAction(success: Boolean, needsPay: Boolean, localPI: PayManager.PayInfo, code: Int, message: String?)
}
