/*
 * Opens the prescription order detail screen for a drug id, optionally marked as a WeChat payment.
 * The Launcher companion holds the action names and the request code used around this screen,
 * along with two launch overloads exposed as static methods to Java.
 */
package com.selnotor.prescription.order

import android.app.Activity
import android.content.Intent

import com.elrivia.sun.ui.activity.BaseFragmentActivity2

class PrescriptionOrderDetailActivity : BaseFragmentActivity2() {

    companion object Launcher {
        const val ACTION_CHOOSE_COUPON = "ACTION_CHOOSE_COUPON"
        const val ACTION_IDENTITY_AUTHENTICATION = "ACTION_IDENTITY_AUTHENTICATION"
        const val ACTION_CHOOSE_ADDRESS = "ACTION_CHOOSE_ADDRESS"
        const val ACTION_CHANGE_RECORD_NAME = "ACTION_CHANGE_RECORD_NAME"
        /**
         * This is an Int request code, not an action string like its neighbours.
         */
        const val KEY_FROM_CHANGE_RECORD_NAME = 10001
        const val ACTION_FOLLOW_WECHAT_ACCOUNTS = "ACTION_FOLLOW_WECHAT_ACCOUNTS"
        const val ACTION_WECHAT_LIKE = "ACTION_WECHAT_LIKE"

        @JvmStatic
        fun startToPrescriptionOrderDetailActivity(activity: Activity, drugId: Long) {
            startToPrescriptionOrderDetailActivity(activity, drugId, false)
        }

        @JvmStatic
        fun startToPrescriptionOrderDetailActivity(activity: Activity, drugId: Long, isWeChatPay: Boolean = false) {
            // The extra keys "drugId" and "isWeChatPay" are plain literals here. The launch uses
            // startActivity, so no result is returned.
            val intent = Intent(activity, PrescriptionOrderDetailActivity::class.java)
            intent.putExtra("drugId", drugId)
            intent.putExtra("isWeChatPay", isWeChatPay)
            activity.startActivity(intent)
        }
    }

}
