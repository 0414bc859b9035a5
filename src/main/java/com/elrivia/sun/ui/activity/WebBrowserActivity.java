package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.elrivia.sun.web.CommonWebActivity;

/**
 * Opens a notice's web page. The page shows in the app's web screen (CommonWebActivity); arg
 * ("Version" for a notice of the newer format, else "") goes with it as the extra ARG.
 */
public class WebBrowserActivity {
    public static final String ARG = "ARG";

    public static Intent intentFor(Context context, String url, String title, String arg) {
        return CommonWebActivity.makeIntent(context, url, title).putExtra(ARG, arg);
    }
}
