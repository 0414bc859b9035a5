/*
 * Holds what the audio and video panels share. Each panel gets every state change, hides itself
 * unless owns() accepts the state, and otherwise picks its buttons and its label or clock from the
 * state. The controller supplies the clock's base and plays the connect prompt. Buttons forward to
 * CallControls. Mute is kept here and pushed straight to both call managers.
 */
package com.elrivia.sun.avchat;

import android.content.Context;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.elrivia.sun.avchat.constant.CallStateEnum;
import com.elrivia.sun.doctor.R;
import com.selnotor.im.call.CallStateManager;
import com.selnotor.txvideo.signalling.CallSignalingManager;

/**
 * One panel of the call screen (AudioCallView, VideoCallView): shown while the call is in one of
 * its states; the state text or the running time, the call's minutes, and the buttons that the
 * state offers, handed to the controls.
 */
abstract class CallPanel {
    protected final Context context;
    protected final View root;
    protected final CallControls controls;
    private final AVChatCallController controller;
    private final TextView stateText;
    private final Chronometer time;
    private final TextView tip;
    private final View mute;
    private final View refuse;
    private final View hangUp;
    private final View receive;
    private boolean audioMuted;
    private boolean connected;
    private String channelName;
    private long channelId;

    /**
     * The duration tip is set up during construction, so it shows before any state change arrives.
     */
    CallPanel(Context context, View root, CallControls controls, AVChatCallController controller, int duration) {
        this.context = context;
        this.root = root;
        this.controls = controls;
        this.controller = controller;
        stateText = root.findViewById(R.id.avchat_state);
        time = root.findViewById(R.id.avchat_time);
        tip = root.findViewById(R.id.avchat_tip);
        mute = root.findViewById(R.id.avchat_mute);
        refuse = root.findViewById(R.id.avchat_refuse);
        hangUp = root.findViewById(R.id.avchat_hang_up);
        receive = root.findViewById(R.id.avchat_receive);
        // The flag is the single source for the button's look and for getAudio. Both managers
        // receive the same value on each tap.
        mute.setOnClickListener(v -> {
            audioMuted = !audioMuted;
            v.setSelected(audioMuted);
            CallStateManager.INSTANCE.setMicInMute(audioMuted);
            CallSignalingManager.sharedInstance().muteLocalAudio(audioMuted);
        });
        refuse.setOnClickListener(v -> controls.onRefuse());
        hangUp.setOnClickListener(v -> controls.onHangUp());
        receive.setOnClickListener(v -> controls.onReceive());
        updateDuration(duration);
    }

    /** Whether the state is one of this panel's. */
    abstract boolean owns(CallStateEnum state);

    /** The invitation text of an incoming call. */
    abstract int invitationText();

    /** Shows the panel's own buttons of a connected call. */
    abstract void showConnectedControls(boolean show);

    /**
     * Incoming states show refuse and receive but not hang up. Every other owned state shows hang
     * up instead. For example, AUDIO_CONNECTING shows hang up and the "connecting" label, and
     * OUTGOING_AUDIO_CALLING shows the "wait receive" label. AUDIO and VIDEO swap the label for
     * the running clock.
     */
    public void onCallStateChange(CallStateEnum state) {
        if (!owns(state)) {
            root.setVisibility(View.GONE);
            return;
        }
        root.setVisibility(View.VISIBLE);
        boolean incoming = state == CallStateEnum.INCOMING_AUDIO_CALLING || state == CallStateEnum.INCOMING_VIDEO_CALLING;
        boolean inCall = state == CallStateEnum.AUDIO || state == CallStateEnum.VIDEO;
        refuse.setVisibility(incoming ? View.VISIBLE : View.GONE);
        receive.setVisibility(incoming ? View.VISIBLE : View.GONE);
        hangUp.setVisibility(incoming ? View.GONE : View.VISIBLE);
        mute.setVisibility(inCall ? View.VISIBLE : View.GONE);
        showConnectedControls(inCall);
        if (inCall) {
            stateText.setVisibility(View.GONE);
            time.setVisibility(View.VISIBLE);
            // The base comes from the controller, not from now, so the clock keeps counting from
            // the same point when the state is entered again.
            time.setBase(controller.getTimeBase());
            time.start();
            // Guards the voice prompt so it plays once per panel even if the connected state
            // repeats.
            if (!connected) {
                connected = true;
                controller.voicePrompt();
            }
            return;
        }
        stateText.setVisibility(View.VISIBLE);
        if (incoming) {
            stateText.setText(invitationText());
        } else if (state == CallStateEnum.AUDIO_CONNECTING || state == CallStateEnum.VIDEO_CONNECTING) {
            stateText.setText(R.string.avchat_connecting);
        } else {
            stateText.setText(R.string.avchat_wait_receive);
        }
    }

    public void setChannel_name(String channelName) {
        this.channelName = channelName;
    }

    public void updateChannelId(long channelId) {
        this.channelId = channelId;
    }

    /**
     * A positive duration shows the tip with that number. Zero or less hides it.
     */
    public void updateDuration(int duration) {
        if (duration > 0) {
            tip.setText(context.getString(R.string.avchat_duration_tip, duration));
            tip.setVisibility(View.VISIBLE);
        } else {
            tip.setVisibility(View.GONE);
        }
    }

    public void finishTipVisibility() {
        tip.setVisibility(View.GONE);
    }

    /** Whether the local microphone is muted. */
    public boolean getAudio() {
        return audioMuted;
    }

    /**
     * Stops the clock and disables the call buttons so that no further taps reach the controls.
     * Mute stays enabled.
     */
    public void closeSession(int exitCode) {
        time.stop();
        hangUp.setEnabled(false);
        refuse.setEnabled(false);
        receive.setEnabled(false);
    }
}
