/*
 * Broadcast receiver that logs each intent's action, then passes the unchanged context and intent
 * to PushMessageHandler.onReceive.
 */
package com.selnotor.sun.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.push.message.handler.PushMessageHandler
import com.selnotor.common.log.ZyLog

class JPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        ZyLog.d("JPushReceiver", "-----onReceive----action=${intent.action}")
        PushMessageHandler.onReceive(context, intent)
    }
}
