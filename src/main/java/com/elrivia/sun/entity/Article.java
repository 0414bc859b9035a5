package com.elrivia.sun.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A forum banner: its picture, what it opens (type "WEB_VIEW" opens jump_url, with navigation when
 * the page draws its own bar; other types open the live or video media_id), its title and name.
 */
public class Article {
    private String pic_url;
    private String type;
    @SerializedName("jump_url")
    private String jumpUrl;
    private String title;
    private String name;
    private boolean navigation;
    private long media_id;

    public String getPic_url() {
        return pic_url;
    }

    public String getType() {
        return type;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public boolean getNavigation() {
        return navigation;
    }

    public long getMedia_id() {
        return media_id;
    }
}
