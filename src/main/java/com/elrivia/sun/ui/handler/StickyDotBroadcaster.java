/*
 * Sends a "STICKY_DOTS" broadcast from the application context, carrying the given string under
 * "DATA".
 */
package com.elrivia.sun.ui.handler;

import android.content.Intent;

import com.elrivia.sun.AppContext;

public class StickyDotBroadcaster {
    public static void setHaveRead(String data) {
        Intent intent = new Intent("STICKY_DOTS");
        intent.putExtra("DATA", data);
        AppContext.getInstance().sendBroadcast(intent);
    }
}
