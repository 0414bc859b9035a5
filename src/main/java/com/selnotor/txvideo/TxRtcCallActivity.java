/*
 * Runs one call on screen. start packs the request, peer account, call type, duration, order,
 * record, session, caller flag and provider into extras; provider defaults to "TENCENT_CLOUD".
 * onCreate registers a NERTCCallingDelegate on CallSignalingManager and, for a caller, sets
 * TxCallController's hooks and sends the invitation. The delegate's events record when the peer
 * joined, stop the ringing, close sessions with a code and finish. onDestroy unregisters the
 * delegate and stops all sound.
 */
package com.selnotor.txvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivia.sun.avchat.AVChatSoundPlayer;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.ToastUtils;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.selnotor.txvideo.signalling.CallSignalingManager;

import kotlin.Unit;

/**
 * The call screen of calls carried by TRTC or Agora: as the caller it invites the peer (the
 * invite's extra names the engine and the room) and rings until the peer answers, the call times
 * out or the user hangs up.
 */
public class TxRtcCallActivity extends BaseFragmentActivity2 {
    /**
     * Extra keys shared by start and the reads in onCreate and invite.
     */
    private static final String KEY_REQUEST_ID = "KEY_REQUEST_ID";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_CHANNEL_TYPE = "KEY_CHANNEL_TYPE";
    private static final String KEY_DURATION = "KEY_DURATION";
    private static final String KEY_APPOINTMENT_ID = "KEY_APPOINTMENT_ID";
    private static final String KEY_RECORD_ID = "KEY_RECORD_ID";
    private static final String KEY_SESSION_ID = "KEY_SESSION_ID";
    private static final String KEY_IS_CALLER = "KEY_IS_CALLER";
    private static final String KEY_SUP_TYPE = "KEY_SUP_TYPE";

    private TextView stateText;
    /**
     * Set only by onJoinChannel; it chooses the code hangUp passes to closeSessions.
     */
    private boolean answered;
    private final TxCallController controller = new TxCallController();

    public static void start(Context context, String requestId, String account, int channelType, int duration,
                             long appointmentId, long recordId, String sessionId, boolean isCaller) {
        // Overload for callers that give no provider; it uses "TENCENT_CLOUD".
        start(context, requestId, account, channelType, duration, appointmentId, recordId, sessionId, isCaller,
                "TENCENT_CLOUD");
    }

    /** supType: the provider, "TENCENT_CLOUD" or "AGORA_CLOUD". */
    public static void start(Context context, String requestId, String account, int channelType, int duration,
                             long appointmentId, long recordId, String sessionId, boolean isCaller, String supType) {
        Intent intent = new Intent(context, TxRtcCallActivity.class);
        intent.putExtra(KEY_REQUEST_ID, requestId);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_CHANNEL_TYPE, channelType);
        intent.putExtra(KEY_DURATION, duration);
        intent.putExtra(KEY_APPOINTMENT_ID, appointmentId);
        intent.putExtra(KEY_RECORD_ID, recordId);
        intent.putExtra(KEY_SESSION_ID, sessionId);
        intent.putExtra(KEY_IS_CALLER, isCaller);
        intent.putExtra(KEY_SUP_TYPE, supType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx_rtc_call);
        stateText = findViewById(R.id.tx_call_state);
        findViewById(R.id.tx_call_hang_up).setOnClickListener(v -> hangUp());
        // The delegate is registered before the invitation is sent, so replies to it can reach
        // this screen. onDestroy removes it.
        CallSignalingManager.sharedInstance().addServiceDelegate(delegate);
        // A missing extra is treated as the caller. A callee only registers the delegate and waits
        // for its events.
        if (getIntent().getBooleanExtra(KEY_IS_CALLER, true)) {
            invite();
        }
    }

    /** The invite goes through the first commit's TxCallController; its hooks drive this screen. */
    private void invite() {
        Intent intent = getIntent();
        // The order id is passed to sendInvitationNotice twice: as a number, and as a string in a
        // later argument.
        long appointmentId = intent.getLongExtra(KEY_APPOINTMENT_ID, 0);
        controller.setRequest_id(intent.getStringExtra(KEY_REQUEST_ID));
        controller.setActive_id(intent.getStringExtra(KEY_ACCOUNT));
        // With no call type given, the call falls back to the audio channel type.
        controller.setCall_type(intent.getIntExtra(KEY_CHANNEL_TYPE, ChannelType.AUDIO.getValue()));
        // Once the channel is joined, the screen shows the waiting text and plays the connecting
        // ring until onJoinChannel or onDestroy stops it.
        controller.setInvokeJoinChannelWork(() -> {
            stateText.setText(R.string.avchat_wait_receive);
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
            return Unit.INSTANCE;
        });
        // A failed join shows a toast and closes the screen; the message itself is not used.
        controller.setInvokeJoinFailWork(msg -> {
            ToastUtils.makeText(TxRtcCallActivity.this, R.string.avchat_call_failed, Toast.LENGTH_SHORT).show();
            finish();
            return Unit.INSTANCE;
        });
        // This hook looks up the join-fail hook only when it runs, so an exception while sending
        // gets the same toast and close, with a null message.
        controller.setInvokeSendInvitationExceptionWork(() -> controller.getInvokeJoinFailWork().invoke(null));
        // Only "AGORA_CLOUD" selects the Agora type; any other value, null included, selects
        // Tencent.
        controller.sendInvitationNotice(this, intent.getIntExtra(KEY_DURATION, 0), appointmentId,
                intent.getLongExtra(KEY_RECORD_ID, 0), intent.getStringExtra(KEY_SESSION_ID), String.valueOf(appointmentId),
                "AGORA_CLOUD".equals(intent.getStringExtra(KEY_SUP_TYPE)) ? TxCallController.SUP_TYPE_AGORA : TxCallController.SUP_TYPE_TENCENT);
    }

    /** Hanging up before the peer answered tells the chat of a missed call, as the older call screen does. */
    private void hangUp() {
        // The hang-up result code is ignored, and the screen closes without waiting for it.
        // closeSessions gets 2 once the peer has joined, and 20 before that.
        controller.hangUpNotice(code -> Unit.INSTANCE);
        controller.closeSessions(answered ? 2 : 20);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops delegate events from reaching a finished screen, and stopping
        // the player ends any ringing still going.
        CallSignalingManager.sharedInstance().removeDelegate(delegate);
        AVChatSoundPlayer.instance().stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The call is left through hang up only.
    }

    /**
     * These events close the screen: timeOut, onError with needFinish, onCallEnd,
     * onRejectByUserId, onUserDisconnect, onUserBusy, onDisconnect and onCancelByUserId. Only
     * timeOut (code 19) and a rejection (code 5) also close sessions here; the empty callbacks do
     * nothing.
     */
    private final NERTCCallingDelegate delegate = new NERTCCallingDelegate() {
        @Override
        public void timeOut() {
            controller.closeSessions(19);
            finish();
        }

        @Override
        public void onError(int errorCode, String errorMessage, boolean needFinish) {
            // An error leaves the screen open unless the engine asks for it to finish.
            if (needFinish) {
                finish();
            }
        }

        @Override
        public void onJoinChannel(String event, long uid, String userId, long channelId) {
            // The peer has joined: hangUp now uses the answered code, and the ringing stops.
            answered = true;
            AVChatSoundPlayer.instance().stop();
            stateText.setText(R.string.avchat_connecting);
        }

        @Override
        public void onCallEnd(String userId) {
            finish();
        }

        @Override
        public void onUserEnter(String userId) {
        }

        @Override
        public void onUserNetworkQuality(Entry<String, Integer>[] stats) {
        }

        @Override
        public void onFirstVideoFrameDecoded(String userId, int width, int height) {
        }

        @Override
        public void onRejectByUserId(String userId) {
            controller.closeSessions(5);
            finish();
        }

        @Override
        public void onInvited(InvitedInfo invitedInfo) {
        }

        @Override
        public void onUserLeave(String userId) {
        }

        @Override
        public void onUserDisconnect(String userId) {
            finish();
        }

        @Override
        public void onCameraAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onVideoMuted(String userId, boolean isMuted) {
        }

        @Override
        public void onAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void onAudioMuted(String userId, boolean isMuted) {
        }

        @Override
        public void onLocalAction(int actionId, int resultCode) {
        }

        @Override
        public void onUserBusy(String userId) {
            finish();
        }

        @Override
        public void onDisconnect(int reason) {
            finish();
        }

        @Override
        public void onCancelByUserId(String userId) {
            finish();
        }

        @Override
        public void onCallTypeChange(ChannelType type) {
        }
    };
}
