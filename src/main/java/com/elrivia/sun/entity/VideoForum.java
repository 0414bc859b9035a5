package com.elrivia.sun.entity;

import android.content.Context;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.BaseItem;

import com.elrivia.sun.ui.activity.ImagePreviewActivity;
import com.elrivia.sun.ui.activity.doctor.LecturerForumActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.GeneUrls;

/**
 * One forum item, an article or a video: its name, cover, lecturer avatar, the number of pieces
 * it holds (size) and the page that shows it. isFromLive marks items taken from a live room.
 */
public class VideoForum extends BaseItem {
    /** A row of the forum lists that show it as an item (item_forum_video_all). */
    public VideoForum() {
        super(R.layout.item_forum_video_all);
    }


    private long id;
    private String name;
    private String cover;
    private String avatar;
    private int size;
    private String url;
    public boolean isFromLive;
    private boolean article;
    private boolean collection;
    /** The article's own id, for an article row. */
    private long article_id;
    /** Whether the user has bought this paid resource. */
    private boolean pay_record;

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

    public long getArticleId() {
        return article_id;
    }

    public boolean isPay_record() {
        return pay_record;
    }

    public void setPay_record(boolean pay_record) {
        this.pay_record = pay_record;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    /** Shows the image (the lecturer's avatar) full screen. */
    public void onclickImg(Context context, String url) {
        context.startActivity(ImagePreviewActivity.makeIntent(context, url));
    }

    /** Opens the lecturer's collection of videos and articles, the lecturer named as title. */
    public void onclickLecturer(Context context) {
        context.startActivity(LecturerForumActivity.makeIntent(context, (int) id, name, 0));
    }

    /** Opens the page of this special, a collection of pieces. */
    public void onclickSpecial(Context context) {
        toArticleDetail(context, id, true, name, isFromLive);
    }

    /** Opens the page of the article id under title (a collection or an article taken from a live room alike). */
    public static void toArticleDetail(Context context, long id, boolean collection, String title, boolean fromLive) {
        CommonWebActivity.start(context, GeneUrls.getArticleDetailUrl(id), title);
    }
}
