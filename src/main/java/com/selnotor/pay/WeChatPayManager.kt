package com.selnotor.pay

import androidx.fragment.app.FragmentActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Pays an order in the WeChat mini program named by the order's wxMiniId and wxMiniPath.
 */
object WeChatPayManager {

    class WxPayResponse(val success: Boolean)

    private var payCallback: ((WxPayResponse) -> Unit)? = null

    /**
     * Without WeChat on the device the payment fails at once; otherwise the mini program opens and
     * the callback waits for its answer.
     */
    fun payByMini(activity: FragmentActivity, info: PayManager.PayInfo, callback: (WxPayResponse) -> Unit) {
        val api = WXAPIFactory.createWXAPI(activity, null)
        if (!api.isWXAppInstalled) {
            callback(WxPayResponse(false))
            return
        }
        payCallback = callback
        val req = WXLaunchMiniProgram.Req()
        req.userName = info.wxMiniId
        req.path = info.wxMiniPath
        api.sendReq(req)
    }

    /**
     * The mini program's answer, as the MINI_PAY broadcast brings it back: told once to the caller
     * that is waiting.
     */
    fun onMiniPayResult(success: Boolean) {
        payCallback?.invoke(WxPayResponse(success))
        payCallback = null
    }
}
