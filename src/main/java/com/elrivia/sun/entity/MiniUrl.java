package com.elrivia.sun.entity;

/**
 * A WeChat mini program page: its original id, page path and the extra value it takes.
 */
public class MiniUrl {
    private String appid;
    private String url;
    private String extra;

    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
