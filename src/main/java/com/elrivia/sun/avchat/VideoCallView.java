/*
 * Shows the video call panel. CallPanel handles the shared buttons and state text; this class adds
 * the switch-camera and camera on/off buttons, visible only while connected.
 */
package com.elrivia.sun.avchat;

import android.content.Context;
import android.view.View;

import com.elrivia.sun.avchat.constant.CallStateEnum;
import com.elrivia.sun.doctor.R;

/**
 * The video call panel: the common call buttons, camera switch and camera on/off.
 */
public class VideoCallView extends CallPanel {
    private final View switchCamera;
    private final View closeCamera;

    public VideoCallView(Context context, View root, CallControls controls, AVChatCallController controller,
                         int duration, long appointmentId, String requestId, long recordId) {
        super(context, root, controls, controller, duration);
        switchCamera = root.findViewById(R.id.avchat_switch_camera);
        closeCamera = root.findViewById(R.id.avchat_close_camera);
        switchCamera.setOnClickListener(v -> {
            // A tap is dropped unless the controller allows a camera switch at that moment.
            if (controller.canSwitchCamera()) {
                controls.switchCamera();
            }
        });
        closeCamera.setOnClickListener(v -> {
            controls.closeCamera();
            // The selected state flips on each tap and is not read back from the camera.
            v.setSelected(!v.isSelected());
        });
    }

    @Override
    boolean owns(CallStateEnum state) {
        // Video states only, so the audio panel takes over in every audio state.
        return state == CallStateEnum.VIDEO || state == CallStateEnum.OUTGOING_VIDEO_CALLING
                || state == CallStateEnum.INCOMING_VIDEO_CALLING || state == CallStateEnum.VIDEO_CONNECTING;
    }

    @Override
    int invitationText() {
        return R.string.avchat_video_invitation;
    }

    @Override
    void showConnectedControls(boolean show) {
        switchCamera.setVisibility(show ? View.VISIBLE : View.GONE);
        closeCamera.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
