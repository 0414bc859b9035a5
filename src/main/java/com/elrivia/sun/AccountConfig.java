package com.elrivia.sun;

import io.ganguo.library.PreferenceUtils;

/**
 * The logged-in account's credentials: the token that requests carry (kept under "TOKEN", where
 * the network layer and the Flutter pages read it), the user id and the IM (VoIP) account. Kept in
 * the preferences, so that a session survives a restart.
 */
public final class AccountConfig {

    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_VOIP_ACCOUNT = "VOIP_ACCOUNT";

    private AccountConfig() {
    }

    public static void save(String token, long userId, String voipAccount) {
        PreferenceUtils.putString(KEY_TOKEN, token);
        PreferenceUtils.putLong(KEY_USER_ID, userId);
        PreferenceUtils.putString(KEY_VOIP_ACCOUNT, voipAccount);
    }

    public static void clear() {
        PreferenceUtils.remove(KEY_TOKEN);
        PreferenceUtils.remove(KEY_USER_ID);
        PreferenceUtils.remove(KEY_VOIP_ACCOUNT);
    }

    public static String getToken() {
        return PreferenceUtils.getString(KEY_TOKEN, "");
    }

    public static long getUserId() {
        return PreferenceUtils.getLong(KEY_USER_ID, 0L);
    }

    public static String getVoipAccount() {
        return PreferenceUtils.getString(KEY_VOIP_ACCOUNT, "");
    }
}
