// Stand-in for the NetEase NIM IM SDK (not served by any registry): a group session.
package com.netease.nimlib.sdk.team.model;

public class Team {
    private final String id;
    private final long createTime;

    public Team(String id, long createTime) {
        this.id = id;
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }
}
