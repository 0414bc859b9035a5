package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;

/** A Flutter page of the gene and medical services (a route on its own channel), without a title bar. */
public class FlutterGeneConfirmActivity extends FlutterFragmentActivity {

    public static Intent makeIntent(Context context, String route, String channel) {
        return FlutterFragmentActivity.makeIntent2(context, "", route, channel)
                .setClass(context, FlutterGeneConfirmActivity.class);
    }
}
