package com.elrivia.sun.live.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.elrivia.sun.ui.activity.ImagePreviewActivity;

/** Opens a picture of a page (web or Flutter) in the image preview. */
public class ImageJavascriptInterface {
    private final Context context;

    public ImageJavascriptInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void openImage(String url) {
        context.startActivity(ImagePreviewActivity.makeIntent(context, url));
    }
}
