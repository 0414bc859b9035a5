package com.selnotor.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat

/**
 * With the app's notifications turned off, asks the user to turn them on (new messages arrive as
 * notifications) and offers the app's notification settings.
 */
fun checkNotificationAvailable(activity: Activity) {
    if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) return
    AlertDialog.Builder(activity)
        .setMessage("通知权限未开启，将无法及时收到患者消息，是否去开启？")
        .setNegativeButton("取消", null)
        .setPositiveButton("去开启") { _, _ ->
            activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        }
        .show()
}
