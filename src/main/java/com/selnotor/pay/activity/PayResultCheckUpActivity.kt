/*
 * Confirms a payment with the server before reporting it. The static launcher starts this screen
 * with the order. onCreate posts the order to the finish-status endpoint behind a loading dialog.
 * The reply goes to AliPayManager.handlerFinishCallBack, and then the screen closes. Each of the
 * three shown paths (no activity, a reply, a failure code) makes that call once.
 */
package com.selnotor.pay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elrivia.sun.doctor.R
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.selnotor.pay.AliPayManager
import com.selnotor.pay.PayManager
import com.selnotor.pay.PayStatusApiService
import io.ganguo.library.dialog.LoadingDialogUtils

/**
 * After the Alipay client reports a payment, asks the server whether the order is really paid, and
 * hands that answer to the waiting pay callback.
 */
class PayResultCheckUpActivity : BaseFragmentActivity2() {

    companion object {
        private const val PAY_INFO = "PAY_INFO"

        @JvmStatic
        fun startPayResultCheckUpActivityByAliPay(activity: Activity?, payInfo: PayManager.PayInfo) {
            // Without an activity the screen can't be started, so the payment is reported as
            // failed at once and the waiting callback still gets an answer.
            if (activity == null) {
                AliPayManager.handlerFinishCallBack(false)
                return
            }
            activity.startActivity(Intent(activity, PayResultCheckUpActivity::class.java).putExtra(PAY_INFO, payInfo))
        }
    }

    override fun getMidTitleString(): String = getString(R.string.p6_pay_checking)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty PayInfo, so the request is still sent. order_id
        // takes orderId, or orderNum when orderId is empty.
        val payInfo = intent.getParcelableExtra<PayManager.PayInfo>(PAY_INFO) ?: PayManager.PayInfo()
        val params = hashMapOf<String, Any>(
            "order_id" to payInfo.orderId.ifEmpty { payInfo.orderNum },
            "type" to payInfo.orderTypeUppercase,
            "pay_way" to PayManager.PAY_WAY_ALIPAY
        )
        LoadingDialogUtils.showSunLoading(this)
        ServiceFactory.of(PayStatusApiService::class.java).getResourceFinishPayStatus(params)
            .enqueue(object : ApiCallback<Boolean>() {
                override fun handleResponse(response: Boolean?) {
                    LoadingDialogUtils.hideMaterLoading()
                    // Only an explicit true counts as paid; a null or false body is reported as a
                    // failure.
                    AliPayManager.handlerFinishCallBack(response == true)
                    finish()
                }

                override fun onFailureCode(code: Int, msg: String?) {
                    // The base handling of the failure code runs first; the payment is then
                    // reported as failed and the screen closes.
                    super.onFailureCode(code, msg)
                    AliPayManager.handlerFinishCallBack(false)
                    finish()
                }
            })
    }
}
