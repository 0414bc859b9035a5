// Stand-in for the NetEase NERTC call kit (not served by any registry): the events of a call.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

public interface NERTCCallingDelegate {
    void timeOut();

    void onError(int errorCode, String errorMessage, boolean needFinish);

    void onJoinChannel(String event, long uid, String userId, long channelId);

    void onCallEnd(String userId);

    void onUserEnter(String userId);

    void onUserNetworkQuality(Entry<String, Integer>[] stats);

    void onFirstVideoFrameDecoded(String userId, int width, int height);

    void onRejectByUserId(String userId);

    void onInvited(InvitedInfo invitedInfo);

    void onUserLeave(String userId);

    void onUserDisconnect(String userId);

    void onCameraAvailable(String userId, boolean isVideoAvailable);

    void onVideoMuted(String userId, boolean isMuted);

    void onAudioAvailable(String userId, boolean isAudioAvailable);

    void onAudioMuted(String userId, boolean isMuted);

    void onLocalAction(int actionId, int resultCode);

    void onUserBusy(String userId);

    void onDisconnect(int reason);

    void onCancelByUserId(String userId);

    void onCallTypeChange(ChannelType type);
}
