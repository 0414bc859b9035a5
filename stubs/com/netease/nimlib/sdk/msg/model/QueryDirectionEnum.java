// Stand-in for the NetEase NIM IM SDK (not served by any registry): history query direction from an anchor.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
