// Stand-in for the NetEase NIM IM SDK (not served by any registry): a voice message's file and
// its length in milliseconds.
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment implements MsgAttachment {
    private final String path;
    private final long duration;

    public AudioAttachment(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
