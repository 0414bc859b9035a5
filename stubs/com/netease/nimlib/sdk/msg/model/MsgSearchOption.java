// Stand-in for the NetEase NIM IM SDK (not served by any registry): the terms of a message search.
package com.netease.nimlib.sdk.msg.model;

public class MsgSearchOption {
    private long startTime;
    private long endTime;
    private int limit;
    private String searchContent;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** 0 means no limit. */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
