// Stand-in for the NetEase NIM signalling SDK (not served by any registry): audio or video call.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1), VIDEO(2);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ChannelType retrieveType(int value) {
        return value == VIDEO.value ? VIDEO : AUDIO;
    }
}
