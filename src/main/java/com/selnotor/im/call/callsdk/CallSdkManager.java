package com.selnotor.im.call.callsdk;

import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;

/**
 * Holds the call invites that arrived while the app was in the background (bgInvitedInfo) or
 * while the user had just gone back to the home screen (userQuickToHomeBgInvitedInfo), until the
 * call screen takes them over.
 */
public class CallSdkManager {
    private static final CallSdkManager instance = new CallSdkManager();

    private InvitedInfo bgInvitedInfo;
    private InvitedInfo userQuickToHomeBgInvitedInfo;

    public static CallSdkManager getInstance() {
        return instance;
    }

    public void setBgInvitedInfo(InvitedInfo invitedInfo) {
        this.bgInvitedInfo = invitedInfo;
    }

    public void setUserQuickToHomeBgInvitedInfo(InvitedInfo invitedInfo) {
        this.userQuickToHomeBgInvitedInfo = invitedInfo;
    }
}
