package com.elrivia.sun.live.push.utils

/**
 * The anchor's camera and microphone in a live push. No push engine can be had here: this plain
 * stand-in keeps the state that the anchor's controls set (camera shown, front or back camera,
 * background blur, microphone muted).
 */
class LiveVideoManager {
    private var show = true
    private var frontCamera = true
    private var blur = false
    private var audioMuted = false

    fun changeCamera(show: Boolean) {
        this.show = show
    }

    fun isShow(): Boolean = show

    fun switchCamera() {
        frontCamera = !frontCamera
    }

    fun changeBlur(blur: Boolean) {
        this.blur = blur
    }

    fun isBlur(): Boolean = blur

    fun onLocalAudioMute(mute: Boolean) {
        audioMuted = mute
    }
}
