/*
 * Opens the payment result screen, passing a PayResultEvent as a Parcelable extra under the key
 * "pay_result".
 */
package com.selnotor.pay

import android.content.Context
import android.content.Intent
import com.elrivia.sun.ui.activity.BaseFragmentActivity2

class PayResultActivity : BaseFragmentActivity2() {
    companion object {

        /**
         * Lets Java callers write PayResultActivity.start(...) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context, payResult: PayResultEvent) {
            val intent = Intent(context, PayResultActivity::class.java).apply {
                putExtra("pay_result", payResult)
            }
            context.startActivity(intent)
        }
    }

}
