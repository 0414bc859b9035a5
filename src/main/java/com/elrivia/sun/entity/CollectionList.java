package com.elrivia.sun.entity;

import java.util.List;

/** A lecturer's collection: who they are, and the videos and articles they gave. */
public class CollectionList {
    private String name;
    private String avatar;
    private String introduction;
    private List<VideoForum> videos;
    private List<VideoForum> articles;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<VideoForum> getVideos() {
        return videos;
    }

    public List<VideoForum> getArticles() {
        return articles;
    }
}
