// Stand-in for the NetEase NIM IM SDK (not served by any registry): a vendor push token.
package com.netease.nimlib.sdk.mixpush.model;

public class MixPushToken {
    private final int pushType;
    private final String tokenName;
    private final String token;

    public MixPushToken(int pushType, String tokenName, String token) {
        this.pushType = pushType;
        this.tokenName = tokenName;
        this.token = token;
    }

    public int getPushType() {
        return pushType;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getToken() {
        return token;
    }
}
