// Stand-in for the NetEase NIM signalling SDK (not served by any registry): the terms of a call invite.
package com.netease.nimlib.sdk.avsignalling.builder;

public class InviteParamBuilder {
    private final String channelId;
    private final String account;
    private final String requestId;
    private String customInfo;
    private boolean offlineEnabled;

    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public InviteParamBuilder customInfo(String customInfo) {
        this.customInfo = customInfo;
        return this;
    }

    public InviteParamBuilder offlineEnabled(boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }
}
