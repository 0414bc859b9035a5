package com.elrivia.sun.entity;

/** The user's app settings from the server (java/user/config): is_show_live, whether lives are shown. */
public class ConfigEntity {
    private boolean is_show_live;

    public boolean isShow_live() {
        return is_show_live;
    }

    public void setIs_show_live(boolean is_show_live) {
        this.is_show_live = is_show_live;
    }

    /** Whether the doctor gets no text messages at night, between after_time and before_time. */
    private boolean mute;
    private String before_time;
    private String after_time;
    /** The server-set texts that come with the settings, by key. */
    private java.util.Map<String, String> copywriter;

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setBefore_time(String before_time) {
        this.before_time = before_time;
    }

    public void setAfter_time(String after_time) {
        this.after_time = after_time;
    }

    public java.util.Map<String, String> getCopywriter() {
        return copywriter;
    }
}
