package com.elrivia.sun.event;

/**
 * Posted on the bus when the peer rejects a call. type: 1 audio, 2 video.
 */
public class CallRejectEvent {
    private final String tid;
    private final int type;

    public CallRejectEvent(String tid, int type) {
        this.tid = tid;
        this.type = type;
    }

    public String getTid() {
        return tid;
    }

    public int getType() {
        return type;
    }
}
