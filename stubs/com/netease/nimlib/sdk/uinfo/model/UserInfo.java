// Stand-in for the NetEase NIM IM SDK (not served by any registry): an IM account's name and avatar.
package com.netease.nimlib.sdk.uinfo.model;

public class UserInfo {
    private final String account;
    private final String name;
    private final String avatar;

    public UserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
