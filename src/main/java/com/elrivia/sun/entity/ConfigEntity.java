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
}
