/*
 * Runs one audio or video call between the call signalling layer and three views: an audio view, a
 * video view and a surface manager for the large and small video previews. After construction,
 * initiation() must run before anything else, because state changes and most actions use the views
 * it builds. User actions and call events end in onCallStateChange, which stores the state and
 * passes it to all three views in the same order each time. Every way of ending a call (hang up,
 * rejection, failed join) goes through closeSessions, which a flag limits to one run. voicePrompt
 * schedules a timed chime that release() cancels.
 */
package com.elrivia.sun.avchat;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.avchat.activity.AVChatExitCodes;
import com.elrivia.sun.avchat.constant.CallStateEnum;
import com.elrivia.sun.avchat.widgets.ProgressDialogHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AVChatExtentMessage;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Utils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.im.call.CallFloatingWindowHelper;
import com.selnotor.im.call.CallStateManager;
import com.selnotor.txvideo.signalling.CallSignalingManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives the screen's actions through CallControls and passes itself twice into each call view's
 * constructor.
 */
public class AVChatCallController implements CallControls {

    private static final String TAG = "AVChatUI";

    private Context context;

    private View root;

    /**
     * These three stay null until initiation(); the audio and video views are null-checked with
     * StringUtil.isNoEmpty in most methods that touch them.
     */
    private CallSurfaceManager avChatSurface;
    private AudioCallView avChatAudio;
    private VideoCallView avChatVideo;

    // state
    private CallStateEnum callingState = CallStateEnum.INVALID;

    /**
     * Only stored and read here; showFloatWindowView passes it to the floating window.
     */
    private long timeBase = 0;
    /**
     * Created by voicePrompt, then released and nulled by the completion listener, by release(),
     * or by countDown when the activity is gone.
     */
    public MediaPlayer player;
    /**
     * Set true once an accepted call joins its channel, or from the permission result on an
     * outgoing video call; reset in closeSessions.
     */
    public boolean canSwitchCamera = false;
    /**
     * Flipped on each closeCamera call and reset to false in closeSessions.
     */
    private boolean isClosedCamera = false;

    // 通话时长（分钟）
    private int duration;

    private final long appointmentId;

    /**
     * getAccount returns this id when the call was received; all three ids go into
     * InviteParamBuilder for accept and reject.
     */
    private String active_id;

    private String channel_id;

    private String request_id;

    /**
     * Compared with ChannelType AUDIO and VIDEO values, and most branches treat any non-audio
     * value as video.
     */
    private int call_type;

    /**
     * Decides which id getAccount returns, and whether closeSessions forwards a call status
     * message.
     */
    private boolean call_received;

    /**
     * True only between a successful join after accepting and closeSessions; onHangUp uses it to
     * choose exit code 2 or 20.
     */
    public AtomicBoolean isCallEstablish = new AtomicBoolean(false);

    /**
     * Its uiExit runs at the end of the single run of closeSessions.
     */
    private final CallExitListener aVChatListener;

    private long record_id;

    private AudioManager mAudioManager;

    public AVChatCallController(
            Context mContext,
            View parent,
            CallExitListener aVChatListener,
            int duration,
            long appointmentId,
            String active_id,
            String request_id,
            String channel_id,
            int call_type,
            boolean call_received,
            long record_id
    ) {
        this.context = mContext;
        this.root = parent;
        this.aVChatListener = aVChatListener;
        this.duration = duration;
        this.appointmentId = appointmentId;
        this.active_id = active_id;
        this.request_id = request_id;
        this.channel_id = channel_id;
        this.call_type = call_type;
        this.call_received = call_received;
        this.record_id = record_id;

        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // 是否初始化完成，包括完成前的状态
    public boolean initiation() {
        ZyLog.INSTANCE.d(TAG, "initiation " + this.duration);
        // Marks the shared manager as in a call before the views exist.
        AVChatManager.getInstance().setAVChatting(true);
        // view
        this.avChatAudio = new AudioCallView(context, root.findViewById(R.id.avchat_audio_layout),
                this, this, duration, appointmentId, request_id, this.record_id);
        this.avChatVideo = new VideoCallView(context, root.findViewById(R.id.avchat_video_layout),
                this, this, duration, appointmentId, request_id, this.record_id);
        this.avChatSurface = new CallSurfaceManager(this, root.findViewById(R.id.avchat_surface_layout),
                (NERtcVideoView) root.findViewById(R.id.small_size_preview),
                (NERtcVideoView) root.findViewById(R.id.large_size_preview));

        // The result is always true.
        return true;
    }

    // state
    public void onCallStateChange(CallStateEnum state) {
        // The state is stored before the views hear about it, so a view reading getCallingState
        // during its callback sees the new value.
        this.callingState = state;
        this.avChatSurface.onCallStateChange(state);
        this.avChatAudio.onCallStateChange(state);
        this.avChatVideo.onCallStateChange(state);
        ZyLog.INSTANCE.d(TAG + " onCallStateChange state=" + callingState.name());
    }

    public CallStateEnum getCallingState() {
        return this.callingState;
    }

    public long getTimeBase() {
        return this.timeBase;
    }

    public void setTimeBase(long timeBase) {
        this.timeBase = timeBase;
    }

    // SDK接口调用

    private void hangUp(final int state) {
        // A second hang-up does nothing; the flag is set only after closeSessions has run.
        if (isHangUp) {
            return;
        }
        // The hangup request is not waited on, and its callback only logs, so the session closes
        // at once whatever the result.
        CallSignalingManager.sharedInstance().hangup(null, new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                KLog.d("hangup code = " + code + ",result=" + result);
            }
        });
        closeSessions(state);
        isHangUp = true;
    }

    /**
     * Shared path for failed joins on both the outgoing and accepting side; exit code -1 matches
     * no status and no toast, so it only cleans up.
     */
    private void handlCallFailed() {
        ProgressDialogHelper.dismissProgressDialog();
        AVChatSoundPlayer.instance().stop();
        closeSessions(-1);
    }

    private void receiveInComingCall() {
        // Any state other than INCOMING_AUDIO_CALLING, including INCOMING_VIDEO_CALLING, moves to
        // VIDEO_CONNECTING.
        if (callingState == CallStateEnum.INCOMING_AUDIO_CALLING) {
            onCallStateChange(CallStateEnum.AUDIO_CONNECTING);
        } else {
            onCallStateChange(CallStateEnum.VIDEO_CONNECTING);
        }

        InviteParamBuilder inviteParamBuilder = new InviteParamBuilder(channel_id, active_id, request_id);
        CallSignalingManager.sharedInstance().accept(inviteParamBuilder, RoleHelper.getVoipAccount(), new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo channelFullInfo) {
                isCallEstablish.set(true);
                canSwitchCamera = true;
                CallStateManager.INSTANCE.setCanSwitchCamera(true);
                // After joining, the speakerphone is on for video calls and off for audio calls.
                NERtcEx.getInstance().setSpeakerphoneOn(call_type == ChannelType.VIDEO.getValue());
            }

            @Override
            public void onJoinFail(String s, int code) {
                KLog.e("accept call onJoinFail code = " + code + "msg = " + s);
                handlCallFailed();
            }
        });
        // The ring stops as soon as the accept request is sent, before the join result arrives.
        AVChatSoundPlayer.instance().stop();

    }

    private void rejectInComingCall() {
        InviteParamBuilder inviteParamBuilder = new InviteParamBuilder(channel_id, active_id, request_id);
        CallSignalingManager.sharedInstance().reject(inviteParamBuilder, new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void aVoid, Throwable throwable) {
                // The session closes and the ring stops only when the result code is 200; with any
                // other code the call stays open.
                if (200 == code) {
                    // Exit code 5 maps to "Rejected" in closeSessions, but that message goes out
                    // only when this side did not receive the call.
                    closeSessions(5);
                    AVChatSoundPlayer.instance().stop();
                }
                KLog.d(TAG, "拒绝接听code = " + code + "exception = " + throwable);
            }
        });
    }

    // 响应来自界面的主动操作

    @Override
    public void onHangUp() {
        ZyLog.INSTANCE.d("chat ui onHangUp：" + isCallEstablish.get());
        // Code 2 is used after the call is set up and 20 before; when this side placed the call,
        // 20 sends a "Missed" status message.
        if (isCallEstablish.get()) {
            hangUp(2);
        } else {
            hangUp(20);
        }
    }

    @Override
    public void onRefuse() {
        ZyLog.INSTANCE.d("chat ui onRefuse：" + callingState.name());
        ZyLog.INSTANCE.d("chat ui onRefuse：getCurrentState " + CallSignalingManager.sharedInstance().getCurrentState());
        // Incoming calls are rejected, connecting calls are hung up with code 2, and every other
        // state is ignored.
        switch (callingState) {
            case INCOMING_AUDIO_CALLING:
            case INCOMING_VIDEO_CALLING:
                rejectInComingCall();
                break;
            case AUDIO_CONNECTING:
            case VIDEO_CONNECTING:
                hangUp(2);
                break;
            default:
                break;

        }
    }

    @Override
    public void onReceive() {
        ZyLog.INSTANCE.d("chat ui onReceive：" + callingState.name());
        // Accepting works only from an incoming state; while connecting, the user only gets a wait
        // message and nothing is sent again.
        switch (callingState) {
            case INCOMING_AUDIO_CALLING:
                receiveInComingCall();
                onCallStateChange(CallStateEnum.AUDIO_CONNECTING);
                break;

            case INCOMING_VIDEO_CALLING:
                receiveInComingCall();
                onCallStateChange(CallStateEnum.VIDEO_CONNECTING);
                break;

            case VIDEO_CONNECTING:
            case AUDIO_CONNECTING:
                ToastUtils.makeText(context, "正在连接中，请稍后...", Toast.LENGTH_LONG).show();
                break;

            default:
                break;
        }
    }

    @Override
    public void toggleSpeaker() {
        // The value is flipped from the SDK's current setting and then read back, so the shared
        // call state mirrors what the SDK reports.
        NERtcEx.getInstance().setSpeakerphoneOn(!NERtcEx.getInstance().isSpeakerphoneOn());
        CallStateManager.INSTANCE.setSpeakerOn(NERtcEx.getInstance().isSpeakerphoneOn());
    }


    @Override
    public void closeCamera() {
        ZyLog.INSTANCE.d("chat ui closeCamera:" + isClosedCamera);
        // Each call flips between muting local video and hiding the local preview, and unmuting
        // and showing it again.
        if (!isClosedCamera) {
            CallSignalingManager.sharedInstance().muteLocalVideo(true);
            isClosedCamera = true;
            this.avChatSurface.localVideoOff();
        } else {
            CallSignalingManager.sharedInstance().muteLocalVideo(false);
            isClosedCamera = false;
            this.avChatSurface.localVideoOn();
        }
    }

    @Override
    public void switchCamera() {
        CallSignalingManager.sharedInstance().switchCamera();
    }

    public boolean canSwitchCamera() {
        return this.canSwitchCamera;
    }

    // 音视频邀请
    public void outGoingCalling(int duration, long appointmentId,
                                long recordId,
                                String sessionId) {
        // Shows a progress dialog and the connecting tone, then sends the invite with appointment,
        // duration, record and session ids as a JSON extension.
        KLog.d(TAG, " outGoingCalling: appointmentId=" + appointmentId + ",record_id=" + recordId + ",session_id=" +
                sessionId + ",duration=" + duration + ",call_type:" + this.call_type);

        ProgressDialogHelper.showProgressDialog(context, null);

        //此处播放提示音 滴 滴滴 滴DuDuDu
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);

        AVChatExtentMessage avChatExt = new AVChatExtentMessage();
        avChatExt.setAppointment_id(appointmentId);
        avChatExt.setMinute(duration);
        avChatExt.setRecord_id(recordId);
        avChatExt.setSession_id(sessionId);

        // Set directly without notifying views; the outgoing state below follows right after
        // call() is issued, and the join callbacks can arrive later.
        callingState = call_type == ChannelType.VIDEO.getValue() ? CallStateEnum.VIDEO : CallStateEnum.AUDIO;
        CallSignalingManager.sharedInstance().call(request_id, active_id,
                ChannelType.retrieveType(call_type), JSON.toJSONString(avChatExt), new JoinChannelCallBack() {

                    @Override
                    public void onJoinChannel(final ChannelFullInfo channelFullInfo) {
                        ProgressDialogHelper.dismissProgressDialog();
                        // Both views get the channel name when they exist, whatever the call type.
                        if (StringUtil.isNoEmpty(avChatAudio)) {
                            avChatAudio.setChannel_name(channelFullInfo.getChannelName());
                        }

                        if (StringUtil.isNoEmpty(avChatVideo)) {
                            avChatVideo.setChannel_name(channelFullInfo.getChannelName());
                        }

                        // Only video calls ask for permissions, and camera switching is allowed
                        // only if the request reports it granted.
                        if (AVChatCallController.this.call_type == ChannelType.VIDEO.getValue()) {
                            PermissionHelper.Companion.requestPermissions(context, 1105, new Function2<Integer, Boolean, Unit>() {
                                @Override
                                public Unit invoke(Integer integer, Boolean permissionGranted) {
                                    canSwitchCamera = permissionGranted;
                                    CallStateManager.INSTANCE.setCanSwitchCamera(canSwitchCamera);
                                    // Returning null satisfies the Unit return type of the Kotlin
                                    // function interface.
                                    return null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onJoinFail(String s, int code) {
                        KLog.d(TAG, "avChat call failed code->" + code);
                        // Code 403 gets the no-permission message, and any other code gets the
                        // generic failure message; both then clean up.
                        if (code == 403) {
                            ToastUtils.makeText(context, R.string.avchat_no_permission, Toast.LENGTH_SHORT).show();
                        } else {
                            ToastUtils.makeText(context, R.string.avchat_call_failed, Toast.LENGTH_SHORT).show();
                        }

                        handlCallFailed();
                    }
                });
        // Any type other than audio shows the outgoing video state.
        if (this.call_type == ChannelType.AUDIO.getValue()) {
            onCallStateChange(CallStateEnum.OUTGOING_AUDIO_CALLING);
        } else {
            onCallStateChange(CallStateEnum.OUTGOING_VIDEO_CALLING);
        }
    }

    // 初始化大图
    public void initLargeSurfaceView(String account) {
        KLog.d(TAG, ">>>>>>>>>onUserJoin:" + account);
        this.avChatSurface.initLargeSurfaceView(account);
    }

    // 初始化小图
    public void initSmallSurfaceView() {
        this.avChatSurface.initSmallSurfaceView();
    }

    /**
     * Returns the id of the other party: active_id for a received call, request_id for one placed
     * from here.
     */
    public String getAccount() {
        if (call_received) {
            return active_id;
        } else {
            return request_id;
        }
    }

    public void inComingCalling() {
        // Starts the ring and shows the incoming state; any non-audio type counts as video.
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
        if (call_type == ChannelType.AUDIO.getValue()) {
            onCallStateChange(CallStateEnum.INCOMING_AUDIO_CALLING);
        } else {
            onCallStateChange(CallStateEnum.INCOMING_VIDEO_CALLING);
        }
    }

    public void updateDuration(int duration) {
        ZyLog.INSTANCE.d(TAG, "updateDuration " + duration);
        // A reminder already posted by voicePrompt keeps the delay it was posted with.
        this.duration = duration;
        if (StringUtil.isNoEmpty(avChatAudio)) {
            avChatAudio.updateDuration(duration);
        }
        if (StringUtil.isNoEmpty(avChatVideo)) {
            avChatVideo.updateDuration(duration);
        }
    }

    public void updateChannelId(long channelId) {
        if (StringUtil.isNoEmpty(avChatAudio)) {
            avChatAudio.updateChannelId(channelId);
        }

        if (StringUtil.isNoEmpty(avChatVideo)) {
            avChatVideo.updateChannelId(channelId);
        }
    }

    // 网络信号变更
    public void showNetworkCondition(int rating) {
        // Network rating is shown only on audio calls, and only once the audio view exists.
        if (StringUtil.isNoEmpty(this.avChatAudio) && ChannelType.AUDIO.getValue() == call_type) {
            this.avChatAudio.showNetworkCondition(rating);
        }
    }

    public void release() {
        try {
            // Removes a pending reminder, hides both finish tips and frees the player; any
            // exception is logged and not rethrown.
            Utils.UIHandler.removeCallbacks(countDown);
            if (StringUtil.isNoEmpty(avChatVideo)) {
                avChatVideo.finishTipVisibility();
            }
            if (StringUtil.isNoEmpty(avChatAudio)) {
                avChatAudio.finishTipVisibility();
            }

            if (player != null) {
                player.release();
            }
            player = null;
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    protected void voicePrompt() {
        // A zero or negative duration skips the reminder, and then player is never created.
        if (duration <= 0) {
            return;
        }
        RoleHelper.isDoctor();
        player = MediaPlayer.create(context, R.raw.ding_dong_ring);
        player.setLooping(false);
        // After the chime, the mic mute state goes back to what the active view reports from
        // getAudio, and the player is freed.
        player.setOnCompletionListener(arg0 -> {
            try {
                if (call_type == ChannelType.VIDEO.getValue()) {
                    CallStateManager.INSTANCE.setMicInMute(avChatVideo.getAudio());
                    CallSignalingManager.sharedInstance().muteLocalAudio(avChatVideo.getAudio());
                } else {
                    CallStateManager.INSTANCE.setMicInMute(avChatAudio.getAudio());
                    CallSignalingManager.sharedInstance().muteLocalAudio(avChatAudio.getAudio());
                }
                if (AVChatCallController.this.player != null) {
                    AVChatCallController.this.player.release();
                    AVChatCallController.this.player = null;
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        });
        player.setVolume(1.0f, 1.0f);

        // 在通话时长结束前3分钟播放提示音
        Utils.UIHandler.postDelayed(countDown, (this.duration - 3) * 60 * 1000);
    }


    /**
     * Plays the reminder: the mic is muted while the chime plays, and the completion listener set
     * in voicePrompt restores it afterwards.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            try {
                Activity activity;
                if (context != null && context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                // A context that is not an Activity counts as gone; the mic then takes the view's
                // mute state and the player is freed without playing.
                if (activity == null || activity.isFinishing()) {
                    boolean audio = false;
                    if (call_type == ChannelType.VIDEO.getValue()) {
                        audio = avChatVideo.getAudio();

                        CallStateManager.INSTANCE.setMicInMute(audio);
                        CallSignalingManager.sharedInstance().muteLocalAudio(audio);
                    } else {
                        audio = avChatAudio.getAudio();

                        CallStateManager.INSTANCE.setMicInMute(audio);
                        CallSignalingManager.sharedInstance().muteLocalAudio(audio);
                    }
                    if (player != null) {
                        player.release();
                    }
                    player = null;
                    return;
                }
                // Mutes the mic in the SDK and in the shared state before the chime starts.
                CallSignalingManager.sharedInstance().muteLocalAudio(true);
                CallStateManager.INSTANCE.setMicInMute(true);
                if (player != null) {
                    player.start();
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }
    };

    public void showQuitToast(int state) {
        // Turns exit codes into messages; 0 and 2 show nothing, and unknown codes such as -1 show
        // nothing.
        switch (state) {
            case 0:
            case 2:
                isCallEstablish.get();
                break;

            case 6:
                ToastUtils.makeText(context, R.string.avchat_peer_busy, Toast.LENGTH_SHORT).show();
                break;

            case 21:
                ToastUtils.makeText(context, R.string.avchat_local_call_busy, Toast.LENGTH_SHORT).show();
                break;
            case 4:
            case 8:
            case 10:
                ToastUtils.makeText(context, R.string.avchat_net_error_then_quit, Toast.LENGTH_SHORT).show();
                break;
            case 13:
                ToastUtils.makeText(context, R.string.avchat_peer_protocol_low_version, Toast.LENGTH_SHORT).show();
                break;
            case 12:
                ToastUtils.makeText(context, R.string.avchat_local_protocol_low_version, Toast.LENGTH_SHORT).show();
                break;
            case 14:
                ToastUtils.makeText(context, R.string.avchat_invalid_channel_id, Toast.LENGTH_SHORT)
                        .show();
                break;

            default:
                break;
        }
    }

    /**
     * Both flags only go from false to true, and nothing here resets them.
     */
    private boolean isHangUp = false;

    private boolean close = false;

    public void closeSessions(int exitCode) {
        // The close flag makes every later call a no-op, so the listener and views are told only
        // once.
        if (close) {
            return;
        }

        KLog.d(TAG, "close session -> " + AVChatExitCodes.getExitString(exitCode) + ",call type=" + this.call_type);
        AVChatSoundPlayer.instance().stop();//通话结束，停止提示声音
        // Status messages go out only when this side placed the call: 19 gives "Canceled", 5
        // "Rejected", 20 "Missed"; other codes, such as 2, send nothing.
        if (!this.call_received) {
            String status = null;
            switch (exitCode) {
                case 19:
                    status = "Canceled";
                    break;
                case 5:
                    status = "Rejected";
                    break;
                case 20:
                    status = "Missed";
                    break;
                default:
                    break;
            }
            if (StringUtil.isNoEmpty(status)) {
                MsgHandler.forwardAVChatMsg(0, this.call_type, status, this.active_id, this.request_id);
            }
        }

        // Each view gets the exit code before the toast and flag resets.
        if (this.avChatAudio != null) {
            avChatAudio.closeSession(exitCode);
        }

        if (this.avChatVideo != null) {
            avChatVideo.closeSession(exitCode);
        }

        showQuitToast(exitCode);
        isCallEstablish.set(false);
        canSwitchCamera = false;
        isClosedCamera = false;
        // The exit listener runs after the flags reset and before the close flag is set.
        aVChatListener.uiExit();
        this.close = true;
    }

    public void peerVideoOff() {
        this.avChatSurface.peerVideoOff();
    }

    public void peerVideoOn() {
        this.avChatSurface.peerVideoOn();
    }


    public void showFloatWindowView(boolean isShow) {
        // Passes the call start time and, only when showing, the account rendered in the large
        // view; the callback reopens both surfaces when showing.
        CallFloatingWindowHelper.Companion.get().showFloatWindowView(getTimeBase(), isShow, isShow ? avChatSurface.getLargeRenderAccount() : "", () -> {
            if (isShow && null != avChatSurface) {
                avChatSurface.reOpenLargeSurfaceView();
                avChatSurface.reOpenSmallSurfaceView();
            }
            return null;
        });
    }

    /**
     * Single callback that closeSessions uses to tell the screen the call has ended.
     */
    public interface CallExitListener {
        void uiExit();
    }
}
