/*
 * Lists the reasons a call session can close and turns each into a name for logging.
 */
package com.elrivia.sun.avchat.activity;

/**
 * Why a call session closed, as passed to closeSessions.
 */
public class AVChatExitCodes {
    public static final int CALL_FAILED = -1;
    public static final int HANGUP = 2;
    public static final int PEER_REJECT = 5;
    public static final int CANCEL = 19;
    public static final int PEER_CANCEL = 20;

    public static String getExitString(int code) {
        switch (code) {
            case CALL_FAILED:
                return "CALL_FAILED";
            case HANGUP:
                return "HANGUP";
            case PEER_REJECT:
                return "PEER_REJECT";
            case CANCEL:
                return "CANCEL";
            case PEER_CANCEL:
                return "PEER_CANCEL";
            default:
                // An unlisted code keeps its number, so 7 becomes "UNKNOWN(7)".
                return "UNKNOWN(" + code + ")";
        }
    }
}
