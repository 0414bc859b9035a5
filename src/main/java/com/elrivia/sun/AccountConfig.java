package com.elrivia.sun;

import android.content.Context;
import android.content.SharedPreferences;

import io.ganguo.library.PreferenceUtils;

/**
 * The logged-in account's credentials: the token that requests carry, the user id and the IM
 * (VoIP) account. Kept in their own preferences file, so that a session survives a restart; the
 * token under the app preferences' "TOKEN", where the network layer's callers keep it.
 */
public final class AccountConfig {

    private static final String FILE = "account_config";
    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_VOIP_ACCOUNT = "voip_account";

    private AccountConfig() {
    }

    private static SharedPreferences prefs() {
        return AppContext.me().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void save(String token, long userId, String voipAccount) {
        PreferenceUtils.putString(KEY_TOKEN, token);
        prefs().edit().putLong(KEY_USER_ID, userId).putString(KEY_VOIP_ACCOUNT, voipAccount).apply();
    }

    public static void clear() {
        PreferenceUtils.putString(KEY_TOKEN, "");
        prefs().edit().clear().apply();
    }

    public static String getToken() {
        return PreferenceUtils.getString(KEY_TOKEN, "");
    }

    public static long getUserId() {
        return prefs().getLong(KEY_USER_ID, 0L);
    }

    public static String getVoipAccount() {
        return prefs().getString(KEY_VOIP_ACCOUNT, "");
    }
}
