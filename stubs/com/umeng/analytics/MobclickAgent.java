// Stand-in for the Umeng analytics SDK (com.umeng.analytics): analytics are not rebuilt, so the
// calls record nothing.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void reportError(Context context, String error) {
    }
}
