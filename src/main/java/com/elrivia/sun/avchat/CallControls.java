package com.elrivia.sun.avchat;

/**
 * The call screen's buttons, as the audio and video panels hand them to the controller.
 */
public interface CallControls {
    void onHangUp();

    void onRefuse();

    void onReceive();

    void toggleSpeaker();

    void closeCamera();

    void switchCamera();
}
