/*
 * Thin wrappers over android.util.Log: each level turns its message into text and logs it under
 * the fixed tag or the one given.
 */
package com.elrivia.sun.util;

import android.util.Log;

/** Log helper: one-argument forms log any object under the tag "KLog". */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    /**
     * A Throwable becomes its full stack trace. Anything else goes through String.valueOf, so a
     * null message logs as "null" instead of throwing.
     */
    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }

    public static void v(Object msg) { Log.v(TAG, text(msg)); }
    public static void d(Object msg) { Log.d(TAG, text(msg)); }
    public static void i(Object msg) { Log.i(TAG, text(msg)); }
    public static void w(Object msg) { Log.w(TAG, text(msg)); }
    public static void e(Object msg) { Log.e(TAG, text(msg)); }
    public static void v(String tag, Object msg) { Log.v(tag, text(msg)); }
    public static void d(String tag, Object msg) { Log.d(tag, text(msg)); }
    public static void i(String tag, Object msg) { Log.i(tag, text(msg)); }
    public static void w(String tag, Object msg) { Log.w(tag, text(msg)); }
    public static void e(String tag, Object msg) { Log.e(tag, text(msg)); }
}
