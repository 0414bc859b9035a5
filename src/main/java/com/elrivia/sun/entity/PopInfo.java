package com.elrivia.sun.entity;

/**
 * A main-page popup: its picture, where a tap goes (jump_type WEB_VIEW: jump_url; MINI: the mini
 * program gid and mini_path), how often it shows a day (limit_times) and for how many days the
 * user can hide it (ignore_day, 0 for never).
 */
public class PopInfo {
    public long id;
    public String pic;
    public int ignore_day;
    public int limit_times;
    public String jump_type;
    public String jump_url;
    public String gid;
    public String mini_path;
    public String levelId;
    private boolean need_login;

    public boolean isNeedLogin() {
        return need_login;
    }
}
