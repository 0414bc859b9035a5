// Stand-in for the NetEase NIM IM SDK (not served by any registry): shortcut to the services.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;

public class NIMSDK {
    public static MsgService getMsgService() {
        return NIMClient.getService(MsgService.class);
    }
}
