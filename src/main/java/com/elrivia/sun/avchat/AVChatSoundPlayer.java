package com.elrivia.sun.avchat;

import android.media.AudioManager;
import android.media.ToneGenerator;

import com.elrivia.sun.util.KLog;

/**
 * The call screen's tones: the ring-back while calling out, the ring of an incoming call, and the
 * busy tone when the peer rejects. One tone at a time; play() replaces the one playing.
 */
public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        /** Calling out, until the peer answers or the call ends. */
        CONNECTING,
        /** An incoming call, until it is answered or ends. */
        RING,
        /** The peer rejected: a short busy tone. */
        PEER_REJECT
    }

    private static final int PEER_REJECT_MILLIS = 3000;

    private static final AVChatSoundPlayer instance = new AVChatSoundPlayer();

    private ToneGenerator toneGenerator;

    public static AVChatSoundPlayer instance() {
        return instance;
    }

    public synchronized void play(RingerTypeEnum type) {
        stop();
        try {
            switch (type) {
                case CONNECTING:
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME);
                    toneGenerator.startTone(ToneGenerator.TONE_SUP_RINGTONE);
                    break;
                case RING:
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_RING, ToneGenerator.MAX_VOLUME);
                    toneGenerator.startTone(ToneGenerator.TONE_SUP_RINGTONE);
                    break;
                default:
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME);
                    toneGenerator.startTone(ToneGenerator.TONE_SUP_BUSY, PEER_REJECT_MILLIS);
                    break;
            }
        } catch (RuntimeException e) {
            // No audio output to hand: the call goes on without the tone.
            KLog.e(e);
            toneGenerator = null;
        }
    }

    public synchronized void stop() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
