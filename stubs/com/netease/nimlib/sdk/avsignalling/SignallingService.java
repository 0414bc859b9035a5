// Stand-in for the NetEase NIM signalling SDK (not served by any registry). No call engine runs
// here, so there is never a live invite: cancelling and accepting fail with 10404 (no such channel).
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public class SignallingService {
    public static final int CHANNEL_NOT_EXIST = 10404;

    public InvocationFuture<Void> cancelInvite(InviteParamBuilder invite) {
        return new InvocationFuture<>(null, CHANNEL_NOT_EXIST);
    }

    public InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder invite, long uid) {
        return new InvocationFuture<>(null, CHANNEL_NOT_EXIST);
    }
}
