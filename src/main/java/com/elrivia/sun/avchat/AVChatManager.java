package com.elrivia.sun.avchat;

/**
 * Whether a call screen is running: set while AVChatCallController is live.
 */
public class AVChatManager {
    private static final AVChatManager instance = new AVChatManager();

    private volatile boolean avChatting;

    public static AVChatManager getInstance() {
        return instance;
    }

    public void setAVChatting(boolean avChatting) {
        this.avChatting = avChatting;
    }
}
