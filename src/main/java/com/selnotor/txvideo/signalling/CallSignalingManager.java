package com.selnotor.txvideo.signalling;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one entry to call signalling (invite, accept, reject, cancel, hang up) and to the local
 * media switches (no-ops here). No call engine runs in this build, so an invite reaches nobody: the caller
 * joins its own channel and rings until the call is cancelled or hung up, or until
 * {@link #CALL_TIMEOUT_MILLIS} pass unanswered and the delegates hear timeOut(). Accepting fails to join
 * with {@link #PEER_UNREACHABLE}, and ending a call always succeeds.
 */
public class CallSignalingManager {
    public static final int STATE_IDLE = 0;
    public static final int PEER_UNREACHABLE = 10404;
    public static final long CALL_TIMEOUT_MILLIS = 30_000;
    private static final CallSignalingManager instance = new CallSignalingManager();

    private final List<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOut = () -> {
        for (NERTCCallingDelegate delegate : delegates) {
            delegate.timeOut();
        }
    };

    public static CallSignalingManager sharedInstance() {
        return instance;
    }

    public void addServiceDelegate(NERTCCallingDelegate delegate) {
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(NERTCCallingDelegate delegate) {
        delegates.remove(delegate);
    }

    public int getCurrentState() {
        return STATE_IDLE;
    }

    public void call(String requestId, String account, ChannelType type, String extra, JoinChannelCallBack callBack) {
        String channelId = UUID.randomUUID().toString();
        handler.removeCallbacks(timeOut);
        handler.postDelayed(timeOut, CALL_TIMEOUT_MILLIS);
        callBack.onJoinChannel(new ChannelFullInfo(channelId, channelId));
    }

    public void accept(InviteParamBuilder invite, String account, JoinChannelCallBack callBack) {
        callBack.onJoinFail("no such invite", PEER_UNREACHABLE);
    }

    public void reject(InviteParamBuilder invite, RequestCallback<Void> callback) {
        callback.onSuccess(null);
    }

    public void cancel(RequestCallback<Void> callback) {
        handler.removeCallbacks(timeOut);
        callback.onSuccess(null);
    }

    public void hangup(String channelId, RequestCallback<Void> callback) {
        handler.removeCallbacks(timeOut);
        callback.onSuccess(null);
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteLocalVideo(boolean mute) {
    }

    public void switchCamera() {
    }

    public void setupLocalView(NERtcVideoView view) {
    }

    public void setupRemoteView(NERtcVideoView view, String userId) {
    }
}
