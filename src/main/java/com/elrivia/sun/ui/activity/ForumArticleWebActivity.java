package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.elrivia.sun.web.CommonWebActivity;

/** A forum article's page, shown in the app's web screen under the article's name. */
public final class ForumArticleWebActivity {
    public static final String MEDIA_ID = "media_id";

    private ForumArticleWebActivity() {
    }

    /** from names the page that opens the article ("" for none). */
    public static Intent intentFor(Context context, String url, long mediaId, String from, String name) {
        return CommonWebActivity.makeIntent(context, url, name, false, false)
                .putExtra(MEDIA_ID, mediaId)
                .putExtra("from", from);
    }
}
