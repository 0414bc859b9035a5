// Stand-in for the NetEase NIM IM SDK (not served by any registry): the kind of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, file, notification, tip, custom
}
