// Stand-in for the NetEase NIM IM SDK (not served by any registry): a message's delivery settings.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enablePush = true;
}
