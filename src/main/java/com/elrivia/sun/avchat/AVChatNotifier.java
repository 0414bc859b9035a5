/*
 * Posts and cancels the call screen's two notifications on a high-importance channel, using the
 * application context so no activity is held. init must run first: it stores the account and gets
 * the NotificationManager, and until then both active methods return without doing anything. Each
 * notification's id is derived from the account and its kind. That id serves as both the
 * notification id and the PendingIntent request code, so the two kinds never share a
 * PendingIntent. Tapping either notification brings AVChatActivity forward.
 */
package com.elrivia.sun.avchat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elrivia.sun.avchat.activity.AVChatActivity;
import com.elrivia.sun.doctor.R;

/**
 * The call's notifications: "call in progress" while the call screen is in the background, and
 * "missed call" when an incoming call ends unanswered. Tapping either reopens the call screen.
 */
public class AVChatNotifier {
    private static final String CHANNEL_ID = "avchat";
    private static final int CALLING_ID = 1;
    private static final int MISS_CALL_ID = 2;

    private final Context context;
    private NotificationManager notificationManager;
    private String account;

    public AVChatNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Without this call notificationManager stays null. On Android O and later, notifications need
     * a channel before they can be posted.
     */
    public void init(String account) {
        this.account = account;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.avchat_notification_channel), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * Passing false cancels the notification instead of posting it.
     */
    public void activeCallingNotification(boolean active) {
        show(tag(CALLING_ID), R.string.avchat_calling_notification, active);
    }

    public void activeMissCallNotification(boolean active) {
        show(tag(MISS_CALL_ID), R.string.avchat_miss_call_notification, active);
    }

    /**
     * Mixes the account's hash with the kind so that each account gets its own ids. For example, a
     * null account gives 0 * 31 + 1 = 1 for the calling notification and 2 for the missed call.
     * Overflow wraps silently, as int arithmetic does.
     */
    private int tag(int kind) {
        return (account == null ? 0 : account.hashCode()) * 31 + kind;
    }

    private void show(int id, int text, boolean active) {
        if (notificationManager == null) {
            return;
        }
        if (!active) {
            notificationManager.cancel(id);
            return;
        }
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra("notification_open_click", true);
        // A PendingIntent from a notification starts outside any task, so it needs NEW_TASK.
        // SINGLE_TOP reuses the call screen if it is already on top instead of stacking a second
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later require.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Re-posting with the same id replaces the notification already shown. Auto-cancel removes
        // it once tapped.
        notificationManager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
