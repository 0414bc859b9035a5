// Stand-in for the NetEase NERTC audio/video engine (not served by any registry). No media runs
// here: the engine keeps only whether the speakerphone is on; the volume and earback calls are
// accepted and change nothing.
package com.netease.lava.nertc.sdk;

public class NERtcEx {
    private static final NERtcEx instance = new NERtcEx();
    private boolean speakerphoneOn;

    public static NERtcEx getInstance() {
        return instance;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int enableEarback(boolean enabled, int volume) {
        return 0;
    }

    public int setEarbackVolume(int volume) {
        return 0;
    }

    public int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return 0;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }
}
