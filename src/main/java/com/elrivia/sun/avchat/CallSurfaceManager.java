/*
 * Controls the two NERtc video views through CallSignalingManager: the peer is drawn in the large
 * view and the local camera in the small one. The surface layout is visible only in the connected
 * VIDEO state. The peer's account is remembered so that the reOpen methods can re-attach the same
 * views later. The on and off methods only hide or show a view; they do not detach rendering.
 */
package com.elrivia.sun.avchat;

import android.view.View;

import com.elrivia.sun.avchat.constant.CallStateEnum;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.selnotor.txvideo.signalling.CallSignalingManager;

/**
 * The video surfaces of a call: the peer's video large, the local camera small. Shown only while
 * a video call is connected.
 */
public class CallSurfaceManager {
    private final View surfaceLayout;
    private final NERtcVideoView smallView;
    private final NERtcVideoView largeView;
    private String largeRenderAccount;

    public CallSurfaceManager(AVChatCallController controller, View surfaceLayout, NERtcVideoView smallView,
                              NERtcVideoView largeView) {
        this.surfaceLayout = surfaceLayout;
        this.smallView = smallView;
        this.largeView = largeView;
    }

    public void onCallStateChange(CallStateEnum state) {
        // Stays hidden while a video call is ringing or connecting, and shows only once the state
        // is VIDEO.
        surfaceLayout.setVisibility(state == CallStateEnum.VIDEO ? View.VISIBLE : View.GONE);
    }

    /** The peer's video, large. */
    public void initLargeSurfaceView(String account) {
        // Kept so that reOpenLargeSurfaceView and getLargeRenderAccount know which peer is on the
        // large view.
        largeRenderAccount = account;
        CallSignalingManager.sharedInstance().setupRemoteView(largeView, account);
        largeView.setVisibility(View.VISIBLE);
    }

    /** The local camera, small. */
    public void initSmallSurfaceView() {
        CallSignalingManager.sharedInstance().setupLocalView(smallView);
        smallView.setVisibility(View.VISIBLE);
    }

    public void reOpenLargeSurfaceView() {
        // Does nothing before initLargeSurfaceView has been called.
        if (largeRenderAccount != null) {
            CallSignalingManager.sharedInstance().setupRemoteView(largeView, largeRenderAccount);
        }
    }

    public void reOpenSmallSurfaceView() {
        CallSignalingManager.sharedInstance().setupLocalView(smallView);
    }

    public String getLargeRenderAccount() {
        return largeRenderAccount;
    }

    public void localVideoOff() {
        // INVISIBLE, not GONE, so the layout keeps its space and comes back in place.
        smallView.setVisibility(View.INVISIBLE);
    }

    public void localVideoOn() {
        smallView.setVisibility(View.VISIBLE);
    }

    public void peerVideoOff() {
        largeView.setVisibility(View.INVISIBLE);
    }

    public void peerVideoOn() {
        largeView.setVisibility(View.VISIBLE);
    }
}
