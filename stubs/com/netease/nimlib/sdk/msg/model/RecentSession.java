// Stand-in for the NetEase NIM IM SDK (not served by any registry): a session in the account's
// session list, named "p2p|id" or "team|id".
package com.netease.nimlib.sdk.msg.model;

public class RecentSession {
    private final String sessionId;
    private final long updateTime;

    public RecentSession(String sessionId, long updateTime) {
        this.sessionId = sessionId;
        this.updateTime = updateTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
