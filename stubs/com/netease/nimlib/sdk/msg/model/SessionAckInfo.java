// Stand-in for the NetEase NIM IM SDK (not served by any registry): a session marked read.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionAckInfo {
    private final String sessionId;
    private final SessionTypeEnum sessionType;

    public SessionAckInfo(String sessionId, SessionTypeEnum sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }
}
