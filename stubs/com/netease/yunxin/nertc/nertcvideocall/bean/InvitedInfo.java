// Stand-in for the NetEase NERTC call kit (not served by any registry): a received call invite.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.io.Serializable;

public class InvitedInfo implements Serializable {
    public String requestId;
    public String channelId;
    public String invitor;
    public int channelType;
    /** The caller's extra data, a JSON text. */
    public String attachment;

    @Override
    public String toString() {
        return "InvitedInfo{requestId=" + requestId + ", channelId=" + channelId + ", invitor=" + invitor
                + ", channelType=" + channelType + ", attachment=" + attachment + "}";
    }
}
