package com.elrivia.sun.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A forum banner: its picture, what it opens (type "WEB_VIEW" opens jump_url, with navigation when
 * the page draws its own bar; other types open the live or video media_id), its title and name.
 * The live tab reads its banners with fastjson, which fills an object through its setters.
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

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getNavigation() {
        return navigation;
    }

    public void setNavigation(boolean navigation) {
        this.navigation = navigation;
    }

    public long getMedia_id() {
        return media_id;
    }

    public void setMedia_id(long media_id) {
        this.media_id = media_id;
    }
}
