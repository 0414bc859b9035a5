package com.elrivia.sun.entity;

/**
 * The doctor's automatic reply: its text, the minutes without an answer after which it is sent,
 * whether it is on, and the server's default text and length limit.
 */
public class AutoReply {
    private String content;
    private int minute;
    private boolean auto_reply;
    private String default_content;
    private int max_content;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public boolean isAuto_reply() {
        return auto_reply;
    }

    public String getDefault_content() {
        return default_content;
    }

    public int getMax_content() {
        return max_content;
    }
}
