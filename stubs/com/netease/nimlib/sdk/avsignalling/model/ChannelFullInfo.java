// Stand-in for the NetEase NIM signalling SDK (not served by any registry): a joined call channel.
package com.netease.nimlib.sdk.avsignalling.model;

public class ChannelFullInfo {
    private final String channelId;
    private final String channelName;

    public ChannelFullInfo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
