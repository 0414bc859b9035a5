/*
 * The two delivery paths, the callback methods and the intent-based onReceive, lead to the same
 * two outcomes: openMain, or the "REFRESH_BADGE" broadcast. onReceive ignores every action other
 * than the two it names. Neither handler reads the CustomMessage passed to onMessage.
 */
package app.push.message.handler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.selnotor.common.log.ZyLog
import com.selnotor.main.MainActivity
import org.json.JSONObject

/**
 * Routes what the push service delivers: an opened notification opens the main screen with its
 * extras as the bundle "RECEIVER_J_PUSH_MSG" (MainActivity reads the type and ids from it); a silent
 * message refreshes the unread badges.
 */
object PushMessageHandler {

    private const val ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED"
    private const val ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED"
    private const val EXTRA_EXTRA = "cn.jpush.android.EXTRA"

    fun onMessage(context: Context, message: CustomMessage) {
        context.sendBroadcast(Intent("REFRESH_BADGE"))
    }

    fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        openMain(context, message.notificationExtras)
    }

    fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_NOTIFICATION_OPENED -> openMain(context, intent.getStringExtra(EXTRA_EXTRA))
            ACTION_MESSAGE_RECEIVED -> context.sendBroadcast(Intent("REFRESH_BADGE"))
        }
    }

    private fun openMain(context: Context, extras: String?) {
        val bundle = Bundle()
        try {
            // Null extras parse as an empty object. Text that is not JSON is logged, and the main
            // screen still opens with an empty bundle. Every value is stored as a string, so a
            // number such as 12 arrives as "12".
            val json = JSONObject(extras ?: "{}")
            json.keys().forEach { bundle.putString(it, json.optString(it)) }
        } catch (e: Exception) {
            ZyLog.e("PushMessageHandler extras not json: $extras")
        }
        val intent = MainActivity.makeIntent(context)
        // NEW_TASK is required because context may be a receiver's or the application's rather
        // than an activity. CLEAR_TOP finishes the screens above an existing main screen instead
        // of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("RECEIVER_J_PUSH_MSG", bundle)
        context.startActivity(intent)
    }
}
