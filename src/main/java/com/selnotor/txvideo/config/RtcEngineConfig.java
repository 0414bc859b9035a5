package com.selnotor.txvideo.config;

/**
 * Which call engine the call being started uses: "yunxin" (NERTC), "trtc" or "agora", as
 * AppointmentHandler sets it before opening the call screen.
 */
public class RtcEngineConfig {
    private static final RtcEngineConfig implInstance = new RtcEngineConfig();

    public String rtcEngine = "yunxin";

    public static RtcEngineConfig getImplInstance() {
        return implInstance;
    }
}
