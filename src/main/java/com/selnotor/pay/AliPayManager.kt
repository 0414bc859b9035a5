/*
 * Runs Alipay payments for several order types and reports each result to the caller.
 * payByOrderType picks a backend call by order type, and each call sends a request through
 * ApiRequestManager to get an order string. That string goes to pay, which runs the Alipay SDK
 * PayTask on an IO coroutine and posts the raw result to a main-looper Handler, where
 * handlerMessage parses it. The singleton keeps one mPayInfo and one payCallback, so a second pay
 * call made before the first one finishes replaces the stored callback. A success that has pay
 * info opens a check-up screen and leaves the callback for handlerFinishCallBack.
 */
package com.selnotor.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.base.net.ApiRequestManager
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.requestEntity.GiftCouponPaymentRequest
import com.elrivia.sun.entity.requestEntity.PaymentRequest
import com.elrivia.sun.util.KLog
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import com.selnotor.pay.activity.PayResultCheckUpActivity
import com.selnotor.pay.service.AlipayService
import io.ganguo.library.ActivityStack
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AliPayManager {

    /**
     * Set by payByOrderType, or by pay when pay is given a non-null value. After a successful
     * payment, a non-null value here sends the flow to the check-up screen. Only
     * handlerFinishCallBack clears it, so it can outlast the payment that set it.
     */
    private var mPayInfo: PayManager.PayInfo? = null
    /**
     * Pending result receiver. It is cleared after it is invoked in pay, in handlerMessage or in
     * handlerFinishCallBack.
     */
    private var payCallback:((success:Boolean)->Unit)? =null
    /**
     * Bound to the main looper, so the SDK result that is produced on the IO thread is parsed, and
     * the callback runs, on the main thread.
     */
    val handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            handlerMessage(msg)
        }
    }

    /**
     * Stays true after a success that opened the check-up screen, because handlerMessage returns
     * there without invoking the callback.
     */
    fun canCheckPayCallback():Boolean {
        return payCallback != null
    }

    /**
     * 传入 【finish_pay】 直接回调支付成功
     */
    fun pay(activity: FragmentActivity, orderInfo: String, payCallback:((success:Boolean)->Unit)){
        pay(activity, null, orderInfo, payCallback)
    }

    /**
     * 调取支付宝客户端进行支付
     * @param mPayInfo  用于检查支付或回调支付成功使用
     * @param payCallback 支付结果回调
     */
    fun pay(activity: FragmentActivity, mPayInfo: PayManager.PayInfo?, orderInfo: String, payCallback:((success:Boolean)->Unit)) {
        // A null argument keeps any earlier mPayInfo rather than clearing it.
        mPayInfo?.let {
            this.mPayInfo = mPayInfo
        }
        this.payCallback = payCallback
        // The fixed value "finish_pay" skips the SDK: the callback gets true at once and is
        // cleared, while mPayInfo keeps whatever it held.
        if (orderInfo == "finish_pay") {
            payCallback?.invoke(true)
            this.payCallback = null
            return
        }

        // The weak reference keeps the coroutine from holding the activity. If the activity is
        // gone when the coroutine runs, no message is sent and the callback stays pending.
        val activityWR = WeakReference<FragmentActivity>(activity)
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            try {
                activityWR.get()?.let {
                    val msg = Message.obtain(handler)
                    msg.what = SDK_PAY_FLAG
                    // payV2 blocks until the Alipay flow ends, which is why it runs on the IO
                    // dispatcher. Its result map is passed as msg.obj and turned into a string
                    // later.
                    msg.obj = PayTask(it).payV2(orderInfo, true)
                    msg.sendToTarget()
                }
            } catch (e: Exception) {
                // On an exception no message is posted, so the callback is neither invoked nor
                // cleared.
                ZyLog.e("workOnIO error! ${e.message}")
            }
            GlobalScope.launch(Dispatchers.Main) {
            }
        }

    }

    /**
     * 按订单类型发起支付宝支付
     * @param context   上下文
     * @param payInfo   支付详情 用于支付及回调检查
     * @param payCallback 支付结果回调
     */
    fun payByOrderType(context: Activity, payInfo: PayManager.PayInfo, payCallback:((payInfo: PayManager.PayInfo, success:Boolean, code:Int, msg:String)->Unit)){
        // Stored before dispatch so that a successful SDK result can reach the check-up screen. An
        // order type that no branch matches starts nothing and never calls payCallback.
        mPayInfo = payInfo
        when (payInfo.orderType) {
            "drug_order" -> {
                drugOrderAliPay(context, payInfo, payCallback)
            }

            "resources" -> {
                resourcesBuyAliPay(context, payInfo, payCallback)
            }
            "gift" -> {
                giftCouponAliPay(context, payInfo, payCallback)
            }
            "injection" -> {
                injectionAliPay(context, payInfo, payCallback)
            }
            "COUPON_PACKAGE" -> {
                couponPackageBuyAliPay(context, payInfo, payCallback)
            }
            else -> {
            }
        }
    }

    /**
     * 套餐包 支付宝支付
     */
    private fun couponPackageBuyAliPay(activity: Activity, payInfo: PayManager.PayInfo, payCallback: (payInfo: PayManager.PayInfo, success: Boolean, code: Int, msg: String) -> Unit) {
        // In all four Alipay order flows, blank order data is only logged and payCallback is never
        // called. SDK results reach payCallback with code 0 and an empty message. Request failures
        // report false with code -1.
        val request = hashMapOf<String, Any?>()
        request["order_id"] = payInfo.orderNum
        request["pay_way"] = "ALIPAY"
        ApiRequestManager.request(AlipayService::class.java,
                { payCouponPackageBuyAlipay(request) },
                {
                    if (it.data.isNullOrBlank()) {
                        ZyLog.e("kUserPaymentTag", "couponPackageBuyAliPay alipay get order info empty ")
                        return@request
                    }
                    pay(activity as FragmentActivity, it.data, { success -> payCallback(payInfo, success, 0, "") })
                },
                { _, _ -> payCallback(payInfo, false, -1, "") }
        )
    }

    /**
     * 套餐包取消支付
     */
    internal fun couponPackageOrderCancelAliPay(payInfo: PayManager.PayInfo) {
        val phrase = Phrase()
        phrase.id = payInfo.orderNum.toInt()
        // Failures go to an empty handler, so the caller gets no signal either way.
        ApiRequestManager.request(AlipayService::class.java,
                { couponPackageCancelPay(phrase) },
                { KLog.d("kUserPaymentTag", "couponPackageCancelPay 成功") }, { _, _ -> } )
    }


    /**
     * 药品订单购买 支付宝支付
     */
    private fun drugOrderAliPay(activity: Activity, payInfo: PayManager.PayInfo, payCallback: (payInfo: PayManager.PayInfo, success: Boolean, code: Int, msg: String) -> Unit) {
        val request = PaymentRequest()
        request.drug_order_id = payInfo.orderNum.toInt()
        request.pay_way = "ALIPAY"
        request.coupon_id = payInfo.couponId.toLong()
        // The remark is taken from extra only when it is a non-empty string; otherwise an empty
        // string is sent.
        request.order_remark = if (BaseStringUtil.isNoEmptyString(payInfo.extra["order_remark"]))
            payInfo.extra["order_remark"] as String else ""

        ApiRequestManager.request(AlipayService::class.java,
                { payDrugOrderAlipay(request) },
                {
                    if (it.data.isNullOrBlank()) {
                        ZyLog.e("drugOrderAliPay", "alipay get order info empty ")
                        return@request
                    }
                    pay(activity as FragmentActivity, it.data, { success -> payCallback(payInfo, success, 0, "") })
                },
                { _, _ -> payCallback(payInfo, false, -1, "") }
        )
    }

    /**
     * 药品取消支付
     */
    internal fun drugOrderCancelAliPay(payInfo: PayManager.PayInfo) {
        val phrase = Phrase()
        phrase.id = payInfo.orderNum.toInt()
        // No failure handler is passed here, unlike the coupon package cancel, which passes an
        // empty one.
        ApiRequestManager.request(AlipayService::class.java,
                { cancelPay(phrase) },
                { KLog.d("cancel_pay", "成功") }
        )

    }

    /**
     * 礼品 支付宝支付
     */
    private fun giftCouponAliPay(activity: Activity, payInfo: PayManager.PayInfo, payCallback: (payInfo: PayManager.PayInfo, success: Boolean, code: Int, msg: String) -> Unit) {
        val request = GiftCouponPaymentRequest()
        // The gift flow sends the order number as a string under order_no and adds giftId; it
        // sends no coupon.
        request.order_no = payInfo.orderNum.toString()
        request.pay_way = "ALIPAY"
        request.giftId = payInfo.giftId
        ApiRequestManager.request(AlipayService::class.java,
                { payGiftCouponAlipay(request) },
                {
                    if (it.data.isNullOrBlank()) {
                        ZyLog.e("giftCouponAliPay", "alipay get order info empty ")
                        return@request
                    }
                    pay(activity as FragmentActivity, it.data, { success -> payCallback(payInfo, success, 0, "") })
                },
                { _, _ -> payCallback(payInfo, false, -1, "") }
        )

    }
    /**
     * 药品订单 微信支付
     */
    fun drugOrderWxPay(context: Activity, payInfo: PayManager.PayInfo, payCallback: ((payInfo: PayManager.PayInfo, success: Boolean) -> Unit)) {
        // The WeChat flow builds the same kind of request as drugOrderAliPay but with pay_way
        // WECHAT_APP. Its callback carries only the pay info and a success flag.
        val request = PaymentRequest()
        request.drug_order_id = payInfo.orderNum.toInt()
        request.pay_way = "WECHAT_APP"
        request.coupon_id = payInfo.couponId.toLong()
        request.order_remark = if (BaseStringUtil.isNoEmptyString(payInfo.extra["order_remark"]))
            payInfo.extra["order_remark"] as String else ""
        ApiRequestManager.request(AlipayService::class.java,
                { payDrugOrderWxpay(request) },
                {
                    // Blank data is reported to the caller as success; otherwise the order is paid in
                    // the mini program named by payInfo, and its answer is reported.
                    if (it.data.isNullOrBlank()) {
                        payCallback(payInfo, true)
                        ZyLog.d("drugOrderWxPay", "WxPay get order info empty ")
                        return@request
                    }
                    WeChatPayManager.payByMini(context as FragmentActivity, payInfo) { payCallback(payInfo, it.success) }
                },
                { _, _ -> payCallback(payInfo, false) }
        )

    }

    /**
     * 回调支付结果，并清空回调及支付信息
     */
    fun handlerFinishCallBack(isSucc:Boolean){
        // Ends a flow that handlerMessage left pending, such as after the check-up screen. It
        // clears both the callback and the pay info.
        payCallback?.invoke(isSucc)
        payCallback = null
        mPayInfo = null
    }

    /**
     * 注射剂
     */
    private fun injectionAliPay(activity: Activity, payInfo: PayManager.PayInfo, payCallback: (payInfo: PayManager.PayInfo, success: Boolean, code: Int, msg: String) -> Unit) {
        val request = HashMap<String, Any?>()
        // The injection flow uses the key order_no and sends no coupon.
        request["order_no"] = payInfo.orderNum
        request["pay_way"] = "ALIPAY"
        ApiRequestManager.request(AlipayService::class.java,
                { payInjectionAlipay(request) },
                {
                    if (it.data.isNullOrBlank()) {
                        ZyLog.e("injectionAliPay", "alipay get order info empty ")
                        return@request
                    }
                    pay(activity as FragmentActivity, it.data, { success -> payCallback(payInfo, success, 0, "") })
                },
                { _, _ -> payCallback(payInfo, false, -1, "") }
        )
    }


    /**
     * 资源购买 支付宝支付
     */
    private fun resourcesBuyAliPay(activity: Activity, payInfo: PayManager.PayInfo, payCallback: (payInfo: PayManager.PayInfo, success: Boolean, code: Int, msg: String) -> Unit) {
        val request = hashMapOf<String, Any?>()
        request["order_id"] = payInfo.orderNum
        // The emptiness check runs first, so an empty couponId never reaches toLong. For example,
        // "15" sends 15, while "0" and "" send no coupon_id.
        if (payInfo.couponId.isNotEmpty() && payInfo.couponId.toLong()!= 0L) {
            request["coupon_id"] = payInfo.couponId.toLong()
        }
        request["pay_way"] = "ALIPAY"

        ApiRequestManager.request(AlipayService::class.java,
                { payResourceBuyAlipay(request) },
                {
                    if (it.data.isNullOrBlank()) {
                        ZyLog.e("resourcesBuyAliPay", "alipay get order info empty ")
                        return@request
                    }
                    pay(activity as FragmentActivity, it.data, { success -> payCallback(payInfo, success, 0, "") })
                },
                { _, _ -> payCallback(payInfo, false, -1, "") }
        )

    }


    @SuppressLint("SyntheticAccessor")
    private fun handlerMessage(msg: Message) {
        // The SDK result map is stringified, for example "{resultStatus=9000, memo=ok}".
        val payResult = msg.obj?.toString()
        ZyLog.v(TAG, "pay result = $payResult")
        if (payResult.isNullOrBlank()) {
            ZyLog.e(TAG, "pay result is null or empty")
            return
        }
        val resultMap = ArrayMap<String, String>()
        // Only the first character is dropped and the items are not trimmed. The example gives
        // "resultStatus"→"9000" and " memo"→"ok}". Only the text between the first and second "="
        // of an item is kept.
        val items = payResult.trim().substring(1).split(",")
        items.forEach {
            val p = it.split("=")
            if (p.size > 1) {
                resultMap[p[0]] = p[1]
            }
        }
        // Only the exact status "9000" counts as success; any other status, or a missing key, is
        // failure.
        val paySuccess = "9000" == resultMap["resultStatus"]
        ZyLog.d(TAG, "pay success=$paySuccess")
        // On success with pay info, the check-up screen opens over the top activity and the method
        // returns without touching the callback. Otherwise the callback gets the flag and is
        // cleared, and mPayInfo is left as it is.
        mPayInfo?.takeIf { paySuccess }?.let {
            val currentActivity = ActivityStack.getTopActivity()
            PayResultCheckUpActivity.startPayResultCheckUpActivityByAliPay(currentActivity, it)
            return
        }

        payCallback?.invoke(paySuccess)
        payCallback = null
    }

    /**
     * Tags the messages that pay sends. handleMessage passes every message to handlerMessage
     * whatever its what value.
     */
    private const val SDK_PAY_FLAG = 1
}
