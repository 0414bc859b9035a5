/*
 * Runs the screen for a single audio or video call. It reads call parameters from the launching
 * intent, or from CallStateManager when a connected call is being restored, and builds an
 * AVChatCallController around the inflated layout. NERTC signalling callbacks then drive that
 * controller. onCreate takes one of three paths (incoming, outgoing or already connected), and
 * connected() moves the UI into the in-call state and restores the timer, speaker, mic and camera
 * settings. The calling delegate and the online-status observer are registered in onCreate and
 * removed in onDestroy. finish() is the shared exit: it releases the controller, and once it has
 * run, onStop no longer posts an ongoing-call notification.
 */
package com.elrivia.sun.avchat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.avchat.AVChatSoundPlayer;
import com.elrivia.sun.avchat.AVChatCallController;
import com.elrivia.sun.avchat.AVChatManager;
import com.elrivia.sun.avchat.AVChatNotifier;
import com.elrivia.sun.avchat.constant.CallStateEnum;
import com.elrivia.sun.entity.AVChatExtentMessage;
import com.elrivia.sun.event.CallRejectEvent;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.im.cache.NimUserInfoCache;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.EventLogUtil;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.selnotor.callkit.helper.CallKitPointHelper;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.im.call.CallFloatingWindowHelper;
import com.selnotor.im.call.CallStateManager;
import com.selnotor.im.call.callsdk.CallSdkManager;
import com.selnotor.im.nertc.NERtcStateManager;
import com.selnotor.im.nertc.NertcStateListener;
import com.selnotor.txvideo.signalling.CallSignalingManager;

import io.ganguo.library.event.bus.BusProvider;
import io.ganguo.library.util.NetworkUtil;

public class AVChatActivity extends BaseFragmentActivity2 implements AVChatCallController.CallExitListener {
    public static final String KEY_APPOINTMENT_ID = "KEY_APPOINTMENT_ID";
    private static final String KEY_DURATION = "KEY_DURATION";
    public static final String KEY_RECORD_ID = "KEY_RECORD_ID";
    public static final String KEY_SESSION_ID = "KEY_SESSION_ID";
    /**
     * Set by the first finish() call. It keeps finish() from moving the app to the foreground
     * again and stops onStop from posting an ongoing-call notification.
     */
    private boolean isUserFinish = false;
    /**
     * Set to true in connected(). onCancelByUserId reads it to decide whether an incoming call
     * that ends counts as missed.
     */
    private boolean isCallEstablished = false;
    private AVChatCallController avChatUI;
    private int duration;
    private long appointment_id;
    private long record_id;
    private String session_id;
    private View videoLayout;
    private View audioLayout;
    private View smallSizePreviewLayout;
    private boolean call_received;
    private String request_id;
    private String channel_id;
    private String active_id;
    private int call_type;
    private AVChatNotifier notifier;
    /**
     * Set in onPause and cleared in the next onResume.
     */
    private boolean hasOnPause = false;



    /**
     * Always puts an empty channel id and never sets "invent_call_received". initData therefore
     * treats an activity started here as an outgoing call, unless a connected call is being
     * restored.
     */
    public static void start(Context context, String invent_requestId,String invent_fromAccountId,int invent_channel_type,
                             int duration, long appointment_id, long record_id , String session_id) {
        Intent intent = new Intent();
        intent.setClass(context, AVChatActivity.class);
        intent.putExtra(AVChatActivity.KEY_DURATION, duration);
        intent.putExtra(AVChatActivity.KEY_APPOINTMENT_ID, appointment_id);
        intent.putExtra(AVChatActivity.KEY_RECORD_ID, record_id);
        intent.putExtra("invent_fromAccountId", invent_fromAccountId);
        intent.putExtra("invent_requestId", invent_requestId);
        intent.putExtra("invent_channelId", "");
        intent.putExtra("invent_channel_type", invent_channel_type);
        intent.putExtra(KEY_SESSION_ID, session_id);
        context.startActivity(intent);
    }


    /**
     * Must run before the controller is built in onCreate, because the controller takes these
     * fields as constructor arguments.
     */
    private void initData() {
        request_id = getIntent().getStringExtra("invent_requestId");
        channel_id = getIntent().getStringExtra("invent_channelId");
        active_id = getIntent().getStringExtra("invent_fromAccountId");
        call_type = getIntent().getIntExtra("invent_channel_type", ChannelType.AUDIO.getValue());
        call_received = getIntent().getBooleanExtra("invent_call_received", false);

        // When a connected call is still recorded, the cached values replace whatever the intent
        // carried, so the page rebuilds the same call.
        if (CallStateManager.INSTANCE.isCallingConnect()) {
            ZyLog.INSTANCE.d("kChatVideoTag","CallStateManager正在通话连接状态，说明AVChatActivity在后台时，被销毁掉了，需要恢复状态");
            request_id = CallStateManager.INSTANCE.getRequestId();
            channel_id = CallStateManager.INSTANCE.getChannelId();
            active_id = CallStateManager.INSTANCE.getActiveId();
            call_type = CallStateManager.INSTANCE.getCallType();
            call_received = CallStateManager.INSTANCE.getCallReceived();
        }

        // Writes the chosen values back, so a later rebuild of this page can restore them through
        // the branch above.
        CallStateManager.INSTANCE.cacheCallParams(request_id,channel_id,active_id,call_type,call_received);

        boolean notificationClick = getIntent().getBooleanExtra("notification_open_click", false);
        if (notificationClick){
            ZyLog.INSTANCE.d("kChatVideoTag","is NotificationOpenClick : " +call_type);
            // When the page is opened from a notification, the background invitation is cleared so
            // the call is not offered a second time.
            CallSdkManager.getInstance().setBgInvitedInfo(null);
        }

    }

    private final Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            // Only a status that will not log in again on its own ends the call. The ringtone is
            // stopped first so it does not keep playing after the page closes.
            if (code.wontAutoLogin()) {
                AVChatSoundPlayer.instance().stop();
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallKitPointHelper.onCallRestore("AVChatActivity.onCreate taskId=" + getTaskId() + " savedInstanceState="
                + (savedInstanceState != null)
                + " requestId=" + getIntent().getStringExtra("invent_requestId")
                + " callReceived=" + getIntent().getBooleanExtra("invent_call_received", false));

        // Clears any invitation stored for a quick return to home, since this page is now handling
        // the call.
        CallSdkManager instance = CallSdkManager.getInstance();
        if (instance != null) {
            instance.setUserQuickToHomeBgInvitedInfo(null);
        }

        initData();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(com.elrivia.sun.doctor.R.layout.activity_avchat, null);

        setContentView(view);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // These extras are read after initData but before the controller is built, because the
        // constructor takes them too.
        duration = getIntent().getIntExtra(KEY_DURATION, 0);
        appointment_id = getIntent().getLongExtra(AVChatActivity.KEY_APPOINTMENT_ID, 0);
        record_id = getIntent().getLongExtra(AVChatActivity.KEY_RECORD_ID, 0);
        session_id = getIntent().getStringExtra(KEY_SESSION_ID);

        avChatUI = new AVChatCallController(this, view, this, duration, appointment_id, active_id, request_id,
                channel_id, call_type,call_received,record_id);
        // If initiation fails, the page finishes and returns before the delegate and the status
        // observer are registered.
        if (!avChatUI.initiation()) {
            ZyLog.INSTANCE.d("kChatVideoTag","avChatUI.initiation fail");
            finish();
            return;
        }
        ZyLog.INSTANCE.d("kChatVideoTag","avChatUI.initiation succ");
        CallSignalingManager.sharedInstance().muteLocalAudio(false);
        CallSignalingManager.sharedInstance().addServiceDelegate(nertcCallingDelegate);
        // The volume and earback values are passed to the NERtc SDK unchanged.
        NERtcEx.getInstance().adjustRecordingSignalVolume(200);
        NERtcEx.getInstance().adjustPlaybackSignalVolume(200);
        NERtcEx.getInstance().enableEarback(true, 100);
        NERtcEx.getInstance().setEarbackVolume(100);
        //监听是否登录成功、注销的状态
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, true);

        // There are three paths. An incoming call first replays any cached invitation and then
        // shows the incoming UI. An outgoing call starts dialling. A restored connected call goes
        // straight to connected(). In each case user_id is stored in CallStateManager, or read
        // back from it on restore.
        if (!CallStateManager.INSTANCE.isCallingConnect()) {
            if (call_received) {
                if (StringUtil.isNoEmpty(CallStateManager.INSTANCE.getInvitedInfo())) {
                    ZyLog.INSTANCE.d("kChatVideoTag","CallStateManager have invitedInfo");
                    // The cached invitation is replayed through the delegate's onInvited before
                    // the incoming UI is shown, so the duration and ids from its attachment are
                    // already applied. It is then cleared so it is not replayed again.
                    nertcCallingDelegate.onInvited(CallStateManager.INSTANCE.getInvitedInfo());
                    CallStateManager.INSTANCE.setInvitedInfo(null);
                }


                avChatUI.inComingCalling();
                // For an incoming call the stored user id is this device's own VoIP account. For
                // an outgoing call it is the called account.
                user_id = RoleHelper.getVoipAccount();
            } else {
                outgoingCalling();
                user_id = active_id;
            }
            CallStateManager.INSTANCE.setCurrentUserId(user_id);
        } else {
            connected();
            user_id = String.valueOf(CallStateManager.INSTANCE.getCurrentUserId());
        }

        NERtcStateManager.INSTANCE.onPageCreate(new NertcStateListener() {
            @Override
            public void onGetNetworkQuality(int quality) {
                if (avChatUI != null) {
                    avChatUI.showNetworkCondition(quality);
                }
            }

            // Lets the state manager end the call through the controller's normal hang-up path.
            public void stopChat() {
                if (avChatUI != null) {
                    avChatUI.onHangUp();
                }
            }
        });

        notifier = new AVChatNotifier(this);
        // The notifier is keyed by the caller's account for incoming calls and by the request id
        // for outgoing calls.
        notifier.init(call_received ? active_id : request_id);
        isCallEstablished = false;
        EventLogUtil.pushAvChatVideo("视频聊天界面打开", appointment_id, duration, record_id);

        setStatusBarColor();

        CallFloatingWindowHelper.Companion.get().bindAVChatActivity(this,false);
    }

    /**
     * Finds its views with findViewById, so it must run after setContentView. The video and audio
     * layouts are padded by the status bar height so their content starts below the transparent
     * status bar.
     */
    private void setStatusBarColor() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        videoLayout = findViewById(com.elrivia.sun.doctor.R.id.avchat_video_layout);
        audioLayout = findViewById(com.elrivia.sun.doctor.R.id.avchat_audio_layout);
        smallSizePreviewLayout = findViewById(com.elrivia.sun.doctor.R.id.small_size_preview_layout);

        videoLayout.setPadding(0, statusBarHeight, 0, 0);
        audioLayout.setPadding(0, statusBarHeight, 0, 0);

        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) smallSizePreviewLayout.getLayoutParams();
        // Places the small preview below the status bar with an extra 18 and a right inset of 16,
        // both passed through KotlinExtendKt.getDp.
        frameLayoutParams.setMargins(0, statusBarHeight + KotlinExtendKt.getDp(18), KotlinExtendKt.getDp(16), 0);

        ImmersionBar.with(this)
                .statusBarColor(com.elrivia.sun.doctor.R.color.transparent)
                .autoStatusBarDarkModeEnable(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        CallKitPointHelper.onCallRestore("AVChatActivity.onDestroy isFinishing=" + isFinishing());
        // Unregisters what onCreate registered, so the observer and delegate no longer call into a
        // destroyed page.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, false);
        CallSignalingManager.sharedInstance().removeDelegate(nertcCallingDelegate);
        NERtcStateManager.INSTANCE.onPageDestroy();
        // An exception while logging the close is caught, so it cannot stop the cleanup that
        // follows.
        try {
            EventLogUtil.pushAvChatVideo("视频聊天界面关闭", appointment_id, duration, record_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
        AVChatManager.getInstance().setAVChatting(false);
        NimUserInfoCache.getInstance().clear();
        cancelCallingNotifier();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CallKitPointHelper.onCallRestore("AVChatActivity.onPause isFinishing=" + isFinishing());
        hasOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CallKitPointHelper.onCallRestore("AVChatActivity.onResume taskId=" + getTaskId());
        // Coming back to the foreground removes the ongoing-call notification that onStop posted.
        cancelCallingNotifier();
        if (hasOnPause) {
            hasOnPause = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        CallKitPointHelper.onCallRestore("AVChatActivity.onStop isFinishing=" + isFinishing());
        // When the page leaves the screen while the call continues, an ongoing-call notification
        // is posted so the user can return. activeCallingNotifier skips this after finish().
        activeCallingNotifier();
    }

    private void activeCallingNotifier() {
        if (notifier != null && !isUserFinish) {
            notifier.activeCallingNotification(true);
        }
    }

    private void activeMissCallNotifier() {
        if (notifier != null) {
            notifier.activeMissCallNotification(true);
        }
    }

    private void cancelCallingNotifier() {
        if (notifier != null) {
            notifier.activeCallingNotification(false);
        }
    }

    @Override
    public void finish() {
        CallKitPointHelper.onCallRestore("AVChatActivity.finish isUserFinish=" + isUserFinish + " isFinishing=" + isFinishing() + " isCalling=" + CallStateManager.INSTANCE.isCalling() + " from=" + CallKitPointHelper.callerStack(5));
        if(!isUserFinish) {
            CallFloatingWindowHelper.Companion.get().moveAppToForeground();
        }
        isUserFinish = true;
        if (StringUtil.isNoEmpty(avChatUI)) {
            avChatUI.release();
        }
        super.finish();
    }

    @Override
    public void uiExit() {
        finish();
    }

    /**
     * Set in onCreate on each of its three call paths and copied to CallStateManager.
     */
    private String user_id = "";

    private final NERTCCallingDelegate nertcCallingDelegate = new NERTCCallingDelegate() {

        @Override
        public void timeOut() {
            KLog.d("NERTC/呼叫超时");
            if (StringUtil.isNoEmpty(avChatUI)) {
                avChatUI.closeSessions(19);
            }
            if (call_received) {
                activeMissCallNotifier();
            }
            AVChatSoundPlayer.instance().stop();
        }

        @Override
        public void onError(int errorCode, String errorMessage, boolean needFinish) {
            KLog.e("NERTC/calling errorCode = " + errorCode + ",errorMsg=" + errorMessage);
            // Errors that do not require finishing are only logged. Otherwise the call ends
            // through the controller's hang-up, or directly when there is no controller.
            if (needFinish) {
                if (StringUtil.isNoEmpty(avChatUI)) {
                    avChatUI.onHangUp();
                } else {
                    AVChatSoundPlayer.instance().stop();
                    finish();
                }
            }
        }

        @Override
        public void onJoinChannel(String event, long uid, String userId, long channelId) {
            KLog.d("NERTC/onJoinChannel channel_id = "+channelId+",uid="+uid);
            if (StringUtil.isNoEmpty(avChatUI)) {
                avChatUI.updateChannelId(channelId);
                avChatUI.isCallEstablish.set(true);
                avChatUI.canSwitchCamera = true;
            }
            //视频和语音通话建立
            connected();
        }

        @Override
        public void onCallEnd(String userId) {
            try {
                KLog.d("NERTC/通话结束：" + userId + ",type=" + call_type);
                AVChatSoundPlayer.instance().stop();
                // For video calls, the remote and local views are detached before the session
                // closes. A failure there is logged and does not block the close.
                if (call_type == ChannelType.VIDEO.getValue()) {
                    try {
                        CallSignalingManager.sharedInstance().setupRemoteView(null, userId);
                        CallSignalingManager.sharedInstance().setupLocalView(null);
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }

                AVChatSoundPlayer.instance().stop();
                if (StringUtil.isNoEmpty(avChatUI)) {
                    avChatUI.closeSessions(2);
                }
                finish();
            } catch (Exception e) {
                KLog.e(e);
            }
        }

        @Override
        public void onUserEnter(String userId) {
            KLog.d("NERTC/onUserEnter：" + userId);
        }

        @Override
        public void onUserNetworkQuality(Entry<String, Integer>[] stats) {

        }

        @Override
        public void onFirstVideoFrameDecoded(String userId, int width, int height) {
            KLog.d("NERTC/onFirstVideoFrameDecoded userId =  " + userId);
            //显示远端画面
            avChatUI.initSmallSurfaceView();
            avChatUI.initLargeSurfaceView(userId);
        }

        @Override
        public void onRejectByUserId(String userId) {
            KLog.d("nertc/拒绝接听 " + userId);
            notifyRejectInComingCall();
            if (StringUtil.isNoEmpty(userId)) {
                avChatUI.closeSessions(5);
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT);
                ToastTips.show("对方拒绝接听");
            }
        }

        @Override
        public void onInvited(final InvitedInfo invitedInfo) {
            if (!call_received) {
                return;
            }
            KLog.d("NERTC/calling onInvited:" + invitedInfo.toString() + ",type=" + call_type);
            try {
                AVChatExtentMessage avChatExtentMessage = JSON.parseObject(invitedInfo.attachment, AVChatExtentMessage.class);
                appointment_id = avChatExtentMessage.getAppointment_id();
                session_id = avChatExtentMessage.getSession_id();
                record_id = avChatExtentMessage.getRecord_id();
                duration = avChatExtentMessage.getMinute();
                if (StringUtil.isNoEmpty(avChatUI)) {
                    avChatUI.updateDuration(duration);
                }
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e("NERTC/calling onInvited error:" + e.toString());
            }

        }

        @Override
        public void onUserLeave(String userId) {
            KLog.d("NERTC/有用户离开了：" + userId);
        }

        @Override
        public void onUserDisconnect(String userId) {
            KLog.d("NERTC/有用户断开了链接：" + userId + ",callType=" + call_type);
            AVChatSoundPlayer.instance().stop();
            if (call_type == ChannelType.VIDEO.getValue()) {
                try {
                    CallSignalingManager.sharedInstance().setupRemoteView(null, userId);
                    CallSignalingManager.sharedInstance().setupLocalView(null);
                } catch (Exception e) {
                    KLog.e(e);
                }
            }

            AVChatSoundPlayer.instance().stop();
            if (StringUtil.isNoEmpty(avChatUI)) {
                avChatUI.onHangUp();
            } else {
                AVChatSoundPlayer.instance().stop();
                finish();
            }

        }

        @Override
        public void onCameraAvailable(String userId, boolean isVideoAvailable) {
            KLog.d("NERTC/远端用户摄像头是否打开：" + isVideoAvailable);
            if (StringUtil.isNoEmpty(avChatUI)) {
                if (isVideoAvailable) {
                    avChatUI.peerVideoOn();
                } else {
                    avChatUI.peerVideoOff();
                }
            }
        }

        @Override
        public void onVideoMuted(String userId, boolean isMuted) {
            KLog.d("NERTC/onVideoMuted isMuted = " + isMuted);
        }

        @Override
        public void onAudioAvailable(String userId, boolean isAudioAvailable) {
            KLog.d("NERTC/isAudioAvailable =  " + isAudioAvailable);
        }

        @Override
        public void onAudioMuted(String userId, boolean isMuted) {
            KLog.d("NERTC/onAudioMuted isMuted = " + isMuted);
        }

        @Override
        public void onLocalAction(int actionId, int resultCode) {
            KLog.d("NERTC/onLocalAction actionId =  " + actionId + "  resultCode=" + resultCode);
        }

        @Override
        public void onUserBusy(String userId) {
            KLog.d("NERTC/占线");
            if (StringUtil.isNoEmpty(userId)) {
                avChatUI.closeSessions(5);
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT);
                ToastTips.show("对方拒绝接听");
            }
        }

        @Override
        public void onDisconnect(int reason) {
            KLog.d("NERTC/音视频异常断开连接reason = " + reason);
            if (StringUtil.isNoEmpty(avChatUI)) {
                avChatUI.onHangUp();
            } else {
                AVChatSoundPlayer.instance().stop();
                finish();
            }
        }

        @Override
        public void onCancelByUserId(String userId) {
            KLog.d("NERTC/onCancelByUserId " + userId);
            if (StringUtil.isNoEmpty(avChatUI)) {
                avChatUI.closeSessions(20);
                cancelCallingNotifier();
                if (call_received && !isCallEstablished) {
                    activeMissCallNotifier();
                }
            }
            AVChatSoundPlayer.instance().stop();
            finish();

        }

        @Override
        public void onCallTypeChange(ChannelType type) {
            KLog.d("NERTC/onCallTypeChange " + type.name());
        }
    };

    /**
     * Reached from onJoinChannel and from the restore path in onCreate. The ringtone stops even
     * when there is no controller.
     */
    private void connected() {
        AVChatSoundPlayer.instance().stop();
        if (!StringUtil.isNoEmpty(avChatUI)) {
            return;
        }
        // The base is set only while it is zero, so the call timer is not restarted when this runs
        // again.
        if (avChatUI.getTimeBase() == 0) {
            avChatUI.setTimeBase(SystemClock.elapsedRealtime());
        }
        //恢复状态
        onCallingConnectRecoverState();

        // Any call type other than audio gets the video state.
        if (call_type == ChannelType.AUDIO.getValue()) {
            avChatUI.onCallStateChange(CallStateEnum.AUDIO);
        } else {
            avChatUI.onCallStateChange(CallStateEnum.VIDEO);
        }

        isCallEstablished = true;
    }

    /**
     * Types other than video or audio post no event.
     */
    public void notifyRejectInComingCall() {
        if (call_type == ChannelType.VIDEO.getValue()) {
            BusProvider.post(new CallRejectEvent("", 2));
        } else if (call_type == ChannelType.AUDIO.getValue()) {
            BusProvider.post(new CallRejectEvent("", 1));
        }
    }


    /**
     * 呼叫， 主动呼叫
     */
    private void outgoingCalling() {
        // Without a network connection the page closes before any call is placed.
        if (!NetworkUtil.isConnected(this)) {
            ZyLog.INSTANCE.d("kChatVideoTag","outgoingCalling network error");
            //开始呼叫之前判断当前网络状态，若无网络，禁止入会
            ToastUtils.makeText(this, com.elrivia.sun.doctor.R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        avChatUI.outGoingCalling(duration, appointment_id, record_id, session_id);
    }


    /**
     * 通话被拉起时，初始化选项
     */
    private void onCallingConnectRecoverState() {
        // For a new call, the speaker defaults to on for video and off for audio. That choice is
        // cached so a later restore can reuse it.
        if (!CallStateManager.INSTANCE.isCallingConnect()) {
            CallStateManager.INSTANCE.setSpeakerOn(call_type == ChannelType.VIDEO.getValue());
            NERtcEx.getInstance().setSpeakerphoneOn(call_type == ChannelType.VIDEO.getValue());
            return;
        }

        ZyLog.INSTANCE.d("CallStateManager ","onCallingConnectRecoverState OppositeId="+CallStateManager.INSTANCE.getOppositeId());

        if (call_type != ChannelType.AUDIO.getValue()) {
            ZyLog.INSTANCE.v("CallStateManager ","getCanSwitchCamera ="+CallStateManager.INSTANCE.getCanSwitchCamera());
            avChatUI.canSwitchCamera = CallStateManager.INSTANCE.getCanSwitchCamera();
            avChatUI.initSmallSurfaceView();
            avChatUI.initLargeSurfaceView(CallStateManager.INSTANCE.getOppositeId());
        }

        // This runs after connected() has set the time base to the current time. For a restored
        // call with a cached base of 1000000, the base is replaced by 1000000, so the timer counts
        // from the original start instead of from the restore.
        if (CallStateManager.INSTANCE.getBaseTime() != 0) {
            avChatUI.setTimeBase(CallStateManager.INSTANCE.getBaseTime());
        }
        NERtcEx.getInstance().setSpeakerphoneOn(CallStateManager.INSTANCE.getSpeakerOn());
        CallSignalingManager.sharedInstance().muteLocalAudio(CallStateManager.INSTANCE.getMicInMute());
    }

    /**
     * Back presses are ignored, so the call screen can only be left through the call's own exit
     * paths.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }
}
