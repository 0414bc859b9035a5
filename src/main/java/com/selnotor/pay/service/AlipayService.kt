/*
 * Declares Retrofit suspend endpoints for paying and cancelling orders, so callers must invoke
 * them from a coroutine. Each one POSTs its argument as the request body and returns the server
 * reply wrapped in ApiResponse<String>. Drug orders send a typed PaymentRequest and gift cards a
 * GiftCouponPaymentRequest. Injection, resource and service-package payments send a free-form map,
 * and both cancel calls send a Phrase.
 */
package com.selnotor.pay.service

import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.requestEntity.GiftCouponPaymentRequest
import com.elrivia.sun.entity.requestEntity.PaymentRequest
import com.selnotor.common.net.ApiResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

interface AlipayService {

    @POST("java/order/ali_pay")
    suspend fun payDrugOrderAlipay(@Body request: PaymentRequest): ApiResponse<String>

    /**
     * Despite the interface name, this call posts to the WeChat app payment path.
     */
    @POST("java/order/wechat_app_pay")
    suspend fun payDrugOrderWxpay(@Body request: PaymentRequest): ApiResponse<String>

    @POST("java/home_service_pay/ali_pay")
    suspend fun payInjectionAlipay(@Body params: HashMap<String, Any?>): ApiResponse<String>

    /**
     * 买药取消支付
     */
    @POST("java/order/cancel_pay")
    suspend fun cancelPay(@Body params: Phrase): ApiResponse<String>

    //礼品卡支付宝支付
    @POST("java/giftCard/pay/ali")
    suspend fun payGiftCouponAlipay(@Body paymentRequest: GiftCouponPaymentRequest): ApiResponse<String>

    @POST("java/resources/order/ali_pay")
    suspend fun payResourceBuyAlipay(@Body params: HashMap<String, Any?>): ApiResponse<String>

    /**
     * 服务包支付
     */
    @POST("java/paid_service/client/service_order/ali_pay ")
    suspend fun payCouponPackageBuyAlipay(@Body params: HashMap<String, @JvmSuppressWildcards Any?>): ApiResponse<String>

    /**
     * 服务包取消支付
     */
    @POST("java/paid_service/client/pay/cancel_pay ")
    suspend fun couponPackageCancelPay(@Body params: Phrase): ApiResponse<String>

}
