// Stand-in for the NetEase NIM IM SDK (not served by any registry): the kind of a session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team
}
