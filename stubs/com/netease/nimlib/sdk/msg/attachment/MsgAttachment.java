// Stand-in for the NetEase NIM IM SDK (not served by any registry): a message's attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
}
