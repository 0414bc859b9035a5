package com.selnotor.pay

/**
 * Pay way codes sent to the unified pay endpoint.
 */
enum class PayWay(val varue: String) {
    Alipay(PayManager.PAY_WAY_ALIPAY),
    WechatApp(PayManager.PAY_WAY_WECHAT_MINI)
}
