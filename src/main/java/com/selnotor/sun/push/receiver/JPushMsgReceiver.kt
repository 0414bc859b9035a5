/*
 * Receives JPush callbacks and logs each one through ZyLog. Most callbacks only log and then call
 * the JPushMessageReceiver superclass. Custom messages and opened notifications are also forwarded
 * to PushMessageHandler, ahead of the superclass call. Notification button clicks are matched on
 * the action string carried in the intent extras and are only logged. If that string is missing,
 * the superclass is never called.
 */
package com.selnotor.sun.push.receiver

import android.content.Context
import android.content.Intent
import app.push.message.handler.PushMessageHandler
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.selnotor.common.log.ZyLog

/**
 * 自定义接收器
 */
class JPushMsgReceiver : JPushMessageReceiver() {

    /**
     * 推送给用户的通知已经到达
     */
    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        // Unlike the other callbacks here, the superclass is called before logging.
        super.onNotifyMessageArrived(context, message)
        ZyLog.d(TAG, "onNotifyMessageArrived:${message.notificationContent}")
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        ZyLog.v(TAG, "onTagOperatorResult: $jPushMessage")
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        ZyLog.v(TAG, "[onCheckTagOperatorResult] $jPushMessage")
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        ZyLog.v(TAG, "[onAliasOperatorResult] $jPushMessage")
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        ZyLog.v(TAG, "[onMobileNumberOperatorResult] $jPushMessage")
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * 自定义消息
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        ZyLog.v(TAG, "[onMessage] $customMessage")
        // Custom messages reach PushMessageHandler before the superclass sees them.
        PushMessageHandler.onMessage(context, customMessage)
        super.onMessage(context, customMessage)
    }

    /**
     * 用户点击推送的通知打开应用了
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        ZyLog.d(TAG, "[onNotifyMessageOpened] $message")
        // Opened notifications are forwarded to PushMessageHandler in the same way, ahead of the
        // superclass call.
        PushMessageHandler.onNotifyMessageOpened(context, message)
        super.onNotifyMessageOpened(context, message)
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        ZyLog.d(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The !! requires the click intent to carry extras. The button's action string is read
        // from the JPush notification action extra key.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        if (nActionExtra == null) {
            ZyLog.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            // Returning here skips the superclass call for clicks that carry no action string.
            return
        }

        // The three known button strings are only logged. Any other value falls through to the
        // undefined-button log line.
        when (nActionExtra) {
            "my_extra1" -> ZyLog.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> ZyLog.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> ZyLog.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> ZyLog.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
        // Reached only when an action string was present.
        super.onMultiActionClicked(context, intent)
    }

    /**
     * 通知被清除时的回调
     *
     * @param message 被清除的通知
     */
    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        ZyLog.d(TAG, "[onNotifyMessageDismiss] $message")
        super.onNotifyMessageDismiss(context, message)
    }

    override fun onRegister(context: Context, registrationId: String) {
        // The registration id is only logged here, not stored.
        ZyLog.d(TAG, "[onRegister] $registrationId")
        super.onRegister(context, registrationId)
    }

    /**
     * 调用 连接状态 变化的回调
     *
     * @param isConnected 是否连接
     */
    override fun onConnected(context: Context, isConnected: Boolean) {
        ZyLog.d(TAG, "[onConnected] $isConnected")
        super.onConnected(context, isConnected)
    }

    /**
     * 命令执行结果的回调
     */
    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        ZyLog.v(TAG, "[onCommandResult] $cmdMessage")
        super.onCommandResult(context, cmdMessage)
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        ZyLog.v(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
        super.onNotificationSettingsCheck(context, isOn, source)
    }

    companion object {
        /**
         * Log tag used by every callback in this receiver.
         */
        private const val TAG = "JPushMsgReceiver"
    }
}
