/*
 * Shows the voice call panel. CallPanel decides visibility and the common buttons; this class adds
 * only the speaker button and the poor-network warning, which the controller drives through
 * showNetworkCondition.
 */
package com.elrivia.sun.avchat;

import android.content.Context;
import android.view.View;

import com.elrivia.sun.avchat.constant.CallStateEnum;
import com.elrivia.sun.doctor.R;

/**
 * The voice call panel: the common call buttons, the speaker switch and the network warning.
 */
public class AudioCallView extends CallPanel {
    /** NERTC network quality from which the call is poor (3 poor .. 6 down). */
    private static final int POOR_NETWORK_QUALITY = 3;

    private final View speaker;
    private final View networkUnstable;

    public AudioCallView(Context context, View root, CallControls controls, AVChatCallController controller,
                         int duration, long appointmentId, String requestId, long recordId) {
        super(context, root, controls, controller, duration);
        speaker = root.findViewById(R.id.avchat_speaker);
        networkUnstable = root.findViewById(R.id.avchat_net_unstable);
        // The selected state just flips on each tap. It is not read back from the controls.
        speaker.setOnClickListener(v -> {
            controls.toggleSpeaker();
            v.setSelected(!v.isSelected());
        });
    }

    @Override
    boolean owns(CallStateEnum state) {
        // Audio states only, so this panel hides whenever the call is in a video state.
        return state == CallStateEnum.AUDIO || state == CallStateEnum.OUTGOING_AUDIO_CALLING
                || state == CallStateEnum.INCOMING_AUDIO_CALLING || state == CallStateEnum.AUDIO_CONNECTING;
    }

    @Override
    int invitationText() {
        return R.string.avchat_audio_invitation;
    }

    @Override
    void showConnectedControls(boolean show) {
        speaker.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A rating of 3 or above shows the warning; for example, 2 hides it and 4 shows it.
     */
    public void showNetworkCondition(int rating) {
        networkUnstable.setVisibility(rating >= POOR_NETWORK_QUALITY ? View.VISIBLE : View.GONE);
    }
}
