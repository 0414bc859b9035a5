package com.elrivia.sun.im.cache;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM user profiles (name, avatar) the call and chat screens have looked up, by account.
 * Cleared when the call screen closes.
 */
public class NimUserInfoCache {
    private static final NimUserInfoCache instance = new NimUserInfoCache();

    private final ConcurrentHashMap<String, UserInfo> accounts = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return instance;
    }

    public void clear() {
        accounts.clear();
    }
}
