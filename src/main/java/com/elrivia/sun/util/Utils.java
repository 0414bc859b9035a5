package com.elrivia.sun.util;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.selnotor.common.base.BaseApplication;

import io.ganguo.library.PreferenceUtils;

/** App-wide helpers: the application, id lists, whole prices and the store-review live switches. */
public final class Utils {
    /** Posts to the main thread. */
    public static final Handler UIHandler = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    public static Application getApplication() {
        return BaseApplication.sInstance;
    }

    /** Whether the comma-separated list holds id as a whole entry ("12,3" holds "3", not "1"). */
    public static boolean containsExactId(String list, String id) {
        if (TextUtils.isEmpty(list) || TextUtils.isEmpty(id)) {
            return false;
        }
        for (String entry : list.split("[,，]")) {
            if (id.equals(entry.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the number has no fractional part (99.0 yes, 99.5 no). */
    public static boolean checkNumberIsInteger(double number) {
        return number == Math.rint(number) && !Double.isInfinite(number);
    }

    /** Live is shown unless this is a Xiaomi device while the app is under that store's review. */
    public static boolean checkXiaoMiReviewLiveShowStatus() {
        return !("xiaomi".equalsIgnoreCase(Build.MANUFACTURER) && PreferenceUtils.getBoolean("XIAOMI_REVIEW", false));
    }

    /** Live is shown unless this is an OPPO device while the app is under that store's review. */
    public static boolean checkOppoReviewLiveShowStatus() {
        return !("oppo".equalsIgnoreCase(Build.MANUFACTURER) && PreferenceUtils.getBoolean("OPPO_REVIEW", false));
    }
}
