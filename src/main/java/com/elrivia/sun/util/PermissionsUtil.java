package com.elrivia.sun.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;

/** The way to the app's permission settings when the user has refused one. */
public class PermissionsUtil {

    /** Tells why the permission is needed; the positive button runs goSettings. */
    public static void goToSettings(Context context, String message, MaterialDialog.SingleButtonCallback goSettings) {
        new MaterialDialog.Builder(context)
                .content(message)
                .positiveText("去设置")
                .negativeText("取消")
                .onPositive(goSettings)
                .show();
    }

    /** Opens the system's detail page of this app. */
    public static void getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
