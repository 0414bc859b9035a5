/*
 * Reads and writes single values in one private SharedPreferences file, and hands out a temp
 * folder under the app cache. Every accessor goes through prefs. When a context is passed, prefs
 * uses that context's application context. With no context, it uses the instance BaseApp stored in
 * its onCreate. Writes use apply, so they return at once and persist in the background, while
 * reads in the same process already see them.
 */
package io.ganguo.library;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Set;

/**
 * The app's default key-value store (one SharedPreferences file). Without a context it uses the
 * running application.
 */
public final class PreferenceUtils {
    /**
     * Every accessor shares this file name; changing it leaves values stored under the old name
     * unreachable.
     */
    private static final String FILE = "ganguo_preferences";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // The application context keeps an activity from being held. With null and no BaseApp
        // created yet, ins() is null and the next line throws NullPointerException.
        Context ctx = context != null ? context.getApplicationContext() : BaseApp.ins();
        return ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key yields an empty string rather than null.
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs(null).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs(null).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getBoolean(key, defValue, null);
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(key, value, null);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs(null).getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs(null).edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs(null).getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs(null).edit().putLong(key, value).apply();
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return prefs(null).getStringSet(key, defValue);
    }

    public static void putStringSet(String key, Set<String> value) {
        prefs(null).edit().putStringSet(key, value).apply();
    }

    public static boolean containsKey(String key) {
        return prefs(null).contains(key);
    }

    public static void remove(String key) {
        prefs(null).edit().remove(key).apply();
    }

    /** A folder for temporary files (camera captures and crops), made when missing. */
    public static String getTempPath() {
        // The folder sits in the cache dir, so the system may clear it; it is created on the first
        // call that finds it missing and reused after.
        File dir = new File(BaseApp.ins().getCacheDir(), "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
