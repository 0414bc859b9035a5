package com.elrivia.sun.util;

import android.os.SystemClock;

/**
 * Guards against double taps: a second click on the same view within 500 ms is "fast".
 */
public class ButtonUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime;
    private static int lastViewId = -1;

    public static boolean isFastDoubleClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastViewId && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastViewId = viewId;
        return fast;
    }
}
