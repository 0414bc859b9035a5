package com.elrivia.sun.entity;

import android.content.Context;

import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.GeneUrls;

/**
 * One forum item, an article or a video: its name, cover, lecturer avatar, the number of pieces
 * it holds (size) and the page that shows it. isFromLive marks items taken from a live room.
 */
public class VideoForum {
    private long id;
    private String name;
    private String cover;
    private String avatar;
    private int size;
    private String url;
    public boolean isFromLive;
    private boolean article;
    private boolean collection;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public boolean isArticle() {
        return article;
    }

    public void setArticle(boolean article) {
        this.article = article;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    /** Opens the page of the article id under title (a collection or an article taken from a live room alike). */
    public static void toArticleDetail(Context context, long id, boolean collection, String title, boolean fromLive) {
        CommonWebActivity.start(context, GeneUrls.getArticleDetailUrl(id), title);
    }
}
