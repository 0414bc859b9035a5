// Stand-in for the NetEase NIM IM SDK (not served by any registry): the sending state of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail
}
