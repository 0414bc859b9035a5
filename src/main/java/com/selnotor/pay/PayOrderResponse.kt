package com.selnotor.pay

/**
 * Answer of the unified pay endpoint: a zero-amount order needs no payment; otherwise the Alipay
 * order string and the amount in yuan.
 */
class PayOrderResponse {
    var zeroPay: Boolean? = null
    var aliPayResult: String? = null
    var amountForYuan: String? = null
}
