package com.elrivia.sun.web;

import android.content.Context;

import com.selnotor.util.GeneUrls;

/** A scale's test result: its H5 page in the app's web screen, under the scale's name. */
public final class ScaleTestResultWebViewActivity {
    private ScaleTestResultWebViewActivity() {
    }

    /** from names the page that asks ("" for none). */
    public static void start(Context context, int scaleId, String scaleName, String from) {
        String url = GeneUrls.getScaleTestResult(scaleId);
        if (from != null && !from.isEmpty()) {
            url += "&from=" + from;
        }
        CommonWebActivity.start(context, url, scaleName, false, false);
    }
}
