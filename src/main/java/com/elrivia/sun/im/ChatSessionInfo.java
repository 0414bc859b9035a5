package com.elrivia.sun.im;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** What a chat screen tells about its session: whom it talks to, in which kind of session. */
public interface ChatSessionInfo {
    int getDuration();

    boolean enablePush();

    boolean shouldAskServer();

    String getTargetP2PId();

    String getTeamId();

    SessionTypeEnum getType();
}
