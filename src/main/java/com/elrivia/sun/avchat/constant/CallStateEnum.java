package com.elrivia.sun.avchat.constant;

/**
 * The states of a 1:1 call as the call screens show them.
 */
public enum CallStateEnum {
    INVALID,
    AUDIO,
    VIDEO,
    OUTGOING_AUDIO_CALLING,
    INCOMING_AUDIO_CALLING,
    AUDIO_CONNECTING,
    OUTGOING_VIDEO_CALLING,
    INCOMING_VIDEO_CALLING,
    VIDEO_CONNECTING
}
