/*
 * Starts payments for the app's orders and turns each outcome into EventBus posts, toasts or
 * screen changes that depend on the order type. Both supported pay ways first pass through
 * payAllServiceTypeCheck. It builds the unified-pay request from a PayInfo and hands the server's
 * PayOrderResponse to an Alipay or a WeChat handler, which reports back through a
 * PayResultCallback. The Alipay handler runs the payment itself. The WeChat handler only reports
 * whether payment is still needed; then payByWeChatMini opens the mini program and
 * payByWeChatFinishAnalysis handles its result. One PayInfo instance travels through every step
 * and is changed along the way, for example its money field.
 */
package com.selnotor.pay

import android.app.Activity
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.base.BaseStringUtil
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import com.selnotor.util.GeneUrls
import io.ganguo.library.ActivityStack
import io.ganguo.library.util.NumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Has no fields of its own; all per-payment data travels in PayInfo and in the callback objects
 * created for each call.
 */
object PayManager {
    /**
     * Pay-way strings matched by pay. Only PAY_WAY_ALIPAY and PAY_WAY_WECHAT_MINI select a flow
     * there, and PAY_WAY_WECHAT_MINI is also sent as pay_way when a resource payment is confirmed.
     */
    const val PAY_WAY_MEDICAL_INSURANCE = "MEDICAL_INSURANCE" // 医保支付
    const val PAY_WAY_ALIPAY = "ALIPAY" // 支付宝支付
    const val PAY_WAY_WECHAT_MINI = "WECHAT_APP" // 小程序微信支付
    const val PAY_WAY_WECHAT = "WECHAT" // 微信支付

    /**
     * Builds a drug_order PayInfo flagged as a medical-insurance refund and passes it to pay with
     * PAY_WAY_MEDICAL_INSURANCE. The activity must be a FragmentActivity, because the cast below
     * throws otherwise.
     */
    fun createMedicalInsuranceRefund(
        activity: Activity,
        orderId: Long, // 大订单id
        staffId: Long
    ) {
        PayInfo().apply {
            // The large order id goes into orderNum, which payAllServiceTypeCheck sends as
            // business_id for drug_order.
            this.orderNum = "" + orderId
            this.money = ""
            this.couponId = ""
            // These extra keys are read back through payInfoExtraPayWay and
            // payInfoExtraMedicalInsuranceRefund.
            this.extra["pay_way"] = PAY_WAY_MEDICAL_INSURANCE
            this.extra["medical_insurance_refund"] = true
            this.orderType = "drug_order"
            this.staffId = staffId.toString()
        }.let {
            PayManager.pay(activity as FragmentActivity, it, PAY_WAY_MEDICAL_INSURANCE)
        }
    }

    /**
     * Dispatches on payWay alone: ALIPAY goes to payByAlipay and WECHAT_APP goes to the WeChat
     * mini-program flow. Any other string matches neither branch, and the call returns without a
     * request. Only the WeChat flow receives e1.
     */
    fun pay(
        activity: FragmentActivity,
        payInfo: PayInfo,
        payWay: String,
        e1: PayFinishCallback? = null
    ) {
        if (payWay == PAY_WAY_ALIPAY) {
            //is Alipay
            payByAlipay(activity, payInfo)
        } else if (payWay == PAY_WAY_WECHAT_MINI) {
            payByWeChatMiniCheckStep(activity, payInfo, payWay, e1)
        }

    }

    /**
     * Runs the server check and the Alipay payment, then settles the result by orderType.
     * Resources are confirmed with the server, COURSE_PACKAGE opens its detail page, and every
     * other type is broadcast through onPayResult.
     */
    private fun payByAlipay(
        activity: FragmentActivity,
        payInfo: PayInfo
    ) {
        payAllServiceTypeCheck(activity, payInfo, PAY_WAY_ALIPAY, object : PayResultCallback {
            override fun onFinishAction(
                success: Boolean,
                needsPay: Boolean,
                localPI: PayInfo,
                code: Int,
                message: String?
            ) {
                // needsPay is not read here, because the Alipay handler has already paid or found
                // a zero payment by the time this runs.
                if ("resources" == localPI.orderType) {
                    if (success) {
                        val apiService = ServiceFactory.of(PayStatusApiService::class.java)
                        val paramsMap = hashMapOf<String, Any>()
                        paramsMap["order_id"] = localPI.orderNum
                        paramsMap["type"] = localPI.orderTypeUppercase
                        paramsMap["pay_way"] = "ALIPAY"

                        // A successful SDK result is confirmed with the server before anything is
                        // unlocked; only a response of exactly true counts, so false or null shows
                        // the retry toast.
                        apiService.getResourceFinishPayStatus(paramsMap)
                            .enqueue(object : ApiCallback<Boolean>() {
                                override fun handleResponse(b: Boolean?) {
                                    if (b == true) {
                                        // Only article, live and video post a
                                        // PayResourcesBuyResultEvent; mResourcesId and orderNum
                                        // must be numeric strings, since String.toLong throws
                                        // otherwise. The web activity below is closed for any
                                        // resourcesType.
                                        when (localPI.resourcesType) {
                                            "article" -> {
                                                EventBus.getDefault().post(
                                                    PayResourcesBuyResultEvent(
                                                        localPI.mResourcesId.toLong(),
                                                        localPI.orderNum.toLong(),
                                                        localPI.resourcesType,
                                                        true
                                                    )
                                                )
                                            }
                                            "live" -> {
                                                EventBus.getDefault().post(
                                                    PayResourcesBuyResultEvent(
                                                        localPI.mResourcesId.toLong(),
                                                        localPI.orderNum.toLong(),
                                                        localPI.resourcesType,
                                                        true
                                                    )
                                                )
                                            }
                                            "video" -> {
                                                EventBus.getDefault().post(
                                                    PayResourcesBuyResultEvent(
                                                        localPI.mResourcesId.toLong(),
                                                        localPI.orderNum.toLong(),
                                                        localPI.resourcesType,
                                                        true
                                                    )
                                                )
                                            }
                                        }

                                        /**
                                         * 关闭套餐列表页
                                         */
                                        ActivityStack.finishActivity(CommonWebActivity::class.java)
                                    } else {
                                        ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                                    }
                                }

                            })
                    } else {
                        // Failures keep the code and message from the server or SDK in the log,
                        // and the user only sees the retry toast.
                        val s = "alipay error: code :$code" + "msg :$message"
                        ZyLog.e("kNetWorkTag", s)
                        ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                    }
                } else if (TextUtils.equals("COURSE_PACKAGE", localPI.orderType)) {
                    if (success) {
                        // otherParams is passed as it stands to build the page URL. The current
                        // activity is finished after the new page starts.
                        var orderListUrl =
                            GeneUrls.getPayHistoryCoursePackageDetailWithParams(localPI.otherParams)
                        CommonWebActivity.start(activity, orderListUrl, "", false)
                        activity.finish()
                    } else {
                        val s = "alipay error: code :$code" + "msg :$message"
                        ZyLog.e("kNetWorkTag", s)
                        ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                    }
                } else {
                    // For every other order type, success and failure both reach listeners as a
                    // PayResultEvent.
                    onPayResult(localPI, success)
                }
            }

        })
    }

        /**
         * Posts a PayResultEvent that carries orderType, orderNum, the success flag and the
         * PayInfo itself, for subscribers outside this object.
         */
        internal fun onPayResult(payInfo: PayInfo, success: Boolean) {
        val ev = PayResultEvent(payInfo.orderType, 0L, payInfo.orderNum, success, payInfo)
        EventBus.getDefault().post(ev)
    }

    /**
     * Runs the server check first. Only when it succeeds and payment is still needed does it open
     * the mini program; a zero payment is reported as success at once, and a failed check is
     * reported as failure. In both of those cases e1 is never called.
     */
    private fun payByWeChatMiniCheckStep(
        activity: FragmentActivity,
        info: PayInfo,
        payWay: String,
        e1: PayFinishCallback? = null
    ) {
        payAllServiceTypeCheck(activity, info, payWay, object : PayResultCallback {
            override fun onFinishAction(
                success: Boolean,
                needsPay: Boolean,
                localPI: PayInfo,
                code: Int,
                message: String?
            ) {
                if (success) {
                    if (needsPay) {
                        payByWeChatMini(activity, localPI, e1)
                    } else {
                        onPayResult(localPI, true)
                    }
                } else {
                    onPayResult(localPI, false)
                }
            }

        })
    }

    /**
     * Opens the WeChat mini program through WeChatPayManager and passes its result object, with
     * its success flag, to payByWeChatFinishAnalysis.
     */
    internal fun payByWeChatMini(
        activity: FragmentActivity,
        info: PayInfo,
        e1: PayFinishCallback? = null
    ) {
        WeChatPayManager.payByMini(
            activity, info
        ) {
            payByWeChatFinishAnalysis(activity, it.success, info, it, e1)
        }
    }

    /**
     * Builds the zyUnifiedPay request and enqueues it. A network failure code calls d1 with
     * success false, and a response goes to the Alipay or WeChat handler chosen by payWay.
     */
    private fun payAllServiceTypeCheck(
        activity: Activity,
        info: PayInfo,
        payWay: String,
        d1: PayResultCallback
    ) {
        // Only a positive parsed coupon id is sent, so an empty couponId leaves coupon_id out of
        // the request.
        val ret = NumberUtils.toLong(info.couponId)
        val paramsMap = HashMap<String, Any>()

        // Any payWay other than ALIPAY is sent as the WechatApp value.
        val payway = if (payWay == PAY_WAY_ALIPAY) {
            PayWay.Alipay
        } else {
            PayWay.WechatApp
        }
        paramsMap["pay_way"] = payway.varue
        // The server type comes from orderTypeUppercase, so drug_order is sent as ORDER and gift
        // as GIFT_ORDER.
        paramsMap["type"] = info.orderTypeUppercase//order_type
        if (ret > 0) {
            paramsMap["coupon_id"] = ret
        }

        // business_id is orderNum for every type except appointment, which sends orderId, and gene
        // and scale, which send none.
        when (info.orderType) {
            "resources" -> {
                paramsMap["business_id"] = info.orderNum
            }
            "appointment" -> {
                paramsMap["business_id"] = info.orderId
            }
            "private_doctor" -> {
                paramsMap["business_id"] = info.orderNum
            }
            "drug_order" -> {
                paramsMap["business_id"] = info.orderNum
                // order_remark is always put into the map, as an empty string when extra holds
                // none, so drug_order_param is always sent for drug orders.
                var drugOrderParam = HashMap<String, Any>()
                val order_remark =
                    if (BaseStringUtil.isNoEmptyString(info.extra["order_remark"])) info.extra["order_remark"] as String else ""
                drugOrderParam["order_remark"] = order_remark
                if (drugOrderParam.isNotEmpty()) {
                    paramsMap["drug_order_param"] = drugOrderParam
                }
            }
            "COUPON_PACKAGE" -> {
                paramsMap["business_id"] = info.orderNum
            }
            "gene" -> {
                //不传业务ID
            }
            "gift" -> {
                paramsMap["business_id"] = info.orderNum
            }
            "scale" -> {
                //不传业务ID
            }
            "injection" -> {
                //注射
                paramsMap["business_id"] = info.orderNum
            }
            else -> {
                paramsMap["business_id"] = info.orderNum
            }
        }


        val responseCallback: ApiCallback<PayOrderResponse> =
            object : ApiCallback<PayOrderResponse>() {
                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    // needsPay is true here, but every caller checks success first, so it has no
                    // effect on a failed request.
                    d1.onFinishAction(false, true, info, code, message)
                }

                override fun handleResponse(response: PayOrderResponse?) {
                    // A null body is logged and replaced with a default PayOrderResponse, so the
                    // handlers below still run and decide from its default fields.
                    val j1: PayOrderResponse = response ?: PayOrderResponse()
                    if (response == null) {
                        ZyLog.e(
                            "kZYPayServicePrefixCheckTag",
                            "PayServicePrefixCheckTag get response info empty "
                        )
                    }
                    if (payWay == PAY_WAY_ALIPAY) {
                        aliPayAllServiceTypeCheckSuccess(activity, j1, info, d1)
                    } else {
                        wxAllServiceTypeCheckSuccess(activity, j1, info, d1)
                    }
                }

            }

        val am = ServiceFactory.of(AppointmentModule::class.java)
        val t = am.zyUnifiedPay(paramsMap)//orderInfo


        t.enqueue(responseCallback)
    }

    /**
     * Completes the Alipay step. If zeroPay is true the payment counts as done without the SDK;
     * otherwise it pays with the server's order string and reports the SDK result. Every report
     * uses code 0 and a null message.
     */
    fun aliPayAllServiceTypeCheckSuccess(
        context: Activity,
        response: PayOrderResponse,
        payInfo: PayInfo,
        payCallback: PayResultCallback
    ) {
        val isZeroPay = (response.zeroPay == true)

        if (isZeroPay) {
            payCallback.onFinishAction(true, true, payInfo, 0, null)
        } else {
            val orderInfo = response.aliPayResult
            // A missing or blank order string is only logged; it is still handed to AliPayManager,
            // as an empty string if null.
            if (orderInfo == null || orderInfo.isBlank()) {
                ZyLog.e("kZYPayServicePrefixCheckTag", "PayServicePrefixCheckTag get order info empty ")
            }

            val amountStr = response.amountForYuan//商品金额
            val amountNum = amountStr ?: ""

            // Writes the server amount into the shared PayInfo, replacing the caller's money, or
            // an empty string when the server sends none.
            payInfo.money = amountNum

            AliPayManager.pay(context as FragmentActivity, payInfo, orderInfo ?: "") {
                payCallback.onFinishAction(it, true, payInfo, 0, null)
            }
        }
    }

    /**
     * Never pays. It reports success, with needsPay false only when zeroPay is exactly true, so a
     * null zeroPay still leads to the mini-program payment.
     */
    fun wxAllServiceTypeCheckSuccess(
        context: Activity,
        response: PayOrderResponse,
        payInfo: PayInfo,
        payCallback: PayResultCallback
    ) {

        val isZeroPay = (response.zeroPay == true)

        if (isZeroPay) {
            payCallback.onFinishAction(true, false, payInfo, 0, null)
        } else {
            payCallback.onFinishAction(true, true, payInfo, 0, null)
        }
    }

    /**
     * Handles the mini-program result. e1 is told first for every order type. Then resources are
     * confirmed with the server and COURSE_PACKAGE opens its detail page; other order types get no
     * further handling or PayResultEvent here.
     */
    fun payByWeChatFinishAnalysis(
        activity: FragmentActivity,
        success: Boolean,
        payInfo: PayInfo,
        wxPayResponse: WeChatPayManager.WxPayResponse?,
        e1: PayFinishCallback? = null
    ) {


        e1?.onFinishAction(success, payInfo)

        //资源类型结束处理
        if ("resources" == payInfo.orderType) {
            if (success) {
                //支付成功
                //处理成功界面和上传成功订单号
                val apiService = ServiceFactory.of(PayStatusApiService::class.java)
                val paramsMap = hashMapOf<String, Any>()
                paramsMap["order_id"] = payInfo.orderNum
                paramsMap["type"] = payInfo.orderTypeUppercase
                // The server is told the WECHAT_APP pay way, unlike the Alipay path, which sends
                // ALIPAY.
                paramsMap["pay_way"] = PayManager.PAY_WAY_WECHAT_MINI

                apiService.getResourceFinishPayStatus(paramsMap)
                    .enqueue(object : ApiCallback<Boolean>() {
                        override fun handleResponse(b: Boolean?) {
                            if (b == true) {
                                // Same event rules as the Alipay path: article, live and video
                                // post events with numeric ids, and the web activity is closed
                                // after any confirmed result.
                                when (payInfo.resourcesType) {
                                    "article" -> {
                                        EventBus.getDefault().post(
                                            PayResourcesBuyResultEvent(
                                                payInfo.mResourcesId.toLong(),
                                                payInfo.orderNum.toLong(),
                                                payInfo.resourcesType,
                                                true
                                            )
                                        )
                                    }
                                    "live" -> {
                                        EventBus.getDefault().post(
                                            PayResourcesBuyResultEvent(
                                                payInfo.mResourcesId.toLong(),
                                                payInfo.orderNum.toLong(),
                                                payInfo.resourcesType,
                                                true
                                            )
                                        )
                                    }
                                    "video" -> {
                                        EventBus.getDefault().post(
                                            PayResourcesBuyResultEvent(
                                                payInfo.mResourcesId.toLong(),
                                                payInfo.orderNum.toLong(),
                                                payInfo.resourcesType,
                                                true
                                            )
                                        )
                                    }
                                }

                                /**
                                 * 关闭套餐列表
                                 */
                                ActivityStack.finishActivity(CommonWebActivity::class.java)
                            } else {
                                ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                            }
                        }
                    })
            } else {
                ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
            }
        } else if ("COURSE_PACKAGE" == payInfo.orderType) {
            // On success the purchase detail page opens and this activity finishes; on failure
            // only a delayed toast is shown.
            if (success) {
                //此处处理成功回调
                var orderListUrl =
                    GeneUrls.getPayHistoryCoursePackageDetailWithParams(payInfo.otherParams)
                CommonWebActivity.start(activity, orderListUrl, "", false)
                activity.finish()
            } else {
                // The retry toast is posted 500 ms later on the calling thread's Handler and then
                // shown from a coroutine on ThreadPools' IO dispatcher; any exception there is
                // only logged.
                Handler().postDelayed({
                    // 在IO线程提示，结果再切回主线程
                    GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
                        val result = try {
                            ToastUtils.showMessage("您的订单暂未支付完成，请重新支付")
                        } catch (ex: Exception) {
                            val s = "workOnIO error! ${ex.message}"
                            ZyLog.e(s)
                            null
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                        }
                    }
                }, 500)
            }
        }
    }

    /**
     * Order data carried through the whole payment flow and across activities as a Parcelable. All
     * strings default to empty rather than null, which the checks in PayManager depend on.
     */
    class PayInfo() : Parcelable {
        var orderId: String = ""//id为唯一
        var orderNum: String = ""//大订单号为唯一
        var couponId: String = ""//优惠券
        var money: String = ""
        var orderType: String = ""
        var giftId: String = ""
        var resourcesType: String = ""//article video live
        var wxMiniId: String = ""
        var wxMinPage: String = ""
        var otherParams: String = ""//其他参数
        var mResourcesId: String = ""//其他参数  文章的ID resources表的 业务表ID
        var wxMiniPath: String = ""//微信小程序页面路径
        var staffId: String = ""
        var medicalInsuranceAppointmentOrderId: String = "" // 跳转医保界面的预约单订单id
        /**
         * Values for code outside payment; the createMedicalInsuranceRefund keys are read back by
         * the getters below.
         */
        var extra: MutableMap<String, Any?> = LinkedHashMap()//支付模块外其他模块使用的参数集合，支付模块透传
        var otherParamsMap: MutableMap<String, String> = LinkedHashMap()

        /**
         * Reads the fields in exactly the order writeToParcel writes them; adding or moving a
         * field means changing both methods the same way.
         */
        constructor(parcel: Parcel) : this() {
            orderId = parcel.readString().toString()
            orderNum = parcel.readString().toString()
            couponId = parcel.readString().toString()
            money = parcel.readString().toString()
            orderType = parcel.readString().toString()
            giftId = parcel.readString().toString()
            resourcesType = parcel.readString().toString()
            wxMiniId = parcel.readString().toString()
            wxMinPage = parcel.readString().toString()
            otherParams = parcel.readString().toString()
            mResourcesId = parcel.readString().toString()
            wxMiniPath = parcel.readString().toString()
            staffId = parcel.readString().toString()
            medicalInsuranceAppointmentOrderId = parcel.readString().toString()
            extra = LinkedHashMap<String, Any?>()
            // extra is read into a new map, so its values must be types that Parcel.writeMap can
            // write.
            parcel.readMap(extra, PayInfo::class.java.classLoader)
        }

        /**
         * Each getter returns null when the key is missing and throws ClassCastException if the
         * stored value has another type.
         */
        val payInfoExtraMedicalInsuranceRefund: Boolean?
            get() = extra["medical_insurance_refund"] as Boolean? // 跳转医保是退款
        val payInfoExtraMedicalInsuranceAuth: Boolean?
            get() = extra["medical_insurance_auth"] as Boolean? // 跳转的医保是取消授权
        val payInfoExtraPayWay: String?
            get() = extra["pay_way"] as String?

        val orderTypeUppercase: String
            get() {
                // Maps the local order type to the server's type name, so drug_order becomes
                // ORDER; unknown types such as COURSE_PACKAGE or COUPON_PACKAGE are returned
                // unchanged.
                return when (this.orderType) {
                    "resources" -> "RESOURCES"
                    "appointment" -> "APPOINTMENT"
                    "increment" -> "INCREMENT"
                    "private_doctor" -> "PRIVATE_DOCTOR"
                    "drug_order" -> "ORDER"
                    "gene" -> "GENE"
                    "gift" -> "GIFT_ORDER"
                    "scale" -> "SCALE"
                    "injection" -> "INJECTION"
                    else -> {
                        return this.orderType
                    }
                }
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
            parcel.writeString(orderNum)
            parcel.writeString(couponId)
            parcel.writeString(money)
            parcel.writeString(orderType)
            parcel.writeString(giftId)
            parcel.writeString(resourcesType)
            parcel.writeString(wxMiniId)
            parcel.writeString(wxMinPage)
            parcel.writeString(otherParams)
            parcel.writeString(mResourcesId)
            parcel.writeString(wxMiniPath)
            parcel.writeString(staffId)
            parcel.writeString(medicalInsuranceAppointmentOrderId)
            parcel.writeMap(extra)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this Creator through the CREATOR name; createFromParcel relies on the
         * field order shared by the Parcel constructor and writeToParcel.
         */
        companion object CREATOR : Parcelable.Creator<PayInfo> {
            override fun createFromParcel(parcel: Parcel): PayInfo {
                return PayInfo(parcel)
            }

            override fun newArray(size: Int): Array<PayInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
