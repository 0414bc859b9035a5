package com.elrivia.sun.util;

import android.content.Context;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.dialog.LoadingDialogUtils;

/**
 * The app's loading dialog as one object: an optional text for the next show, then show and close.
 * It is the one dialog of LoadingDialogUtils, so a close hides whichever loading is up.
 */
public final class LoadingDialog {
    private static final LoadingDialog INSTANCE = new LoadingDialog();
    private String loadingText;

    public static LoadingDialog getInstance() {
        return INSTANCE;
    }

    /** The text shown under the spinner by the next show only. */
    public LoadingDialog setLoading_text(String text) {
        loadingText = text;
        return this;
    }

    public void show(Context context) {
        String text = loadingText;
        loadingText = null;
        LoadingDialogUtils.showMaterLoading(context, text);
    }

    /** Shows over the screen on top. */
    public void show() {
        show(ActivityStack.currentActivity());
    }

    public void close() {
        loadingText = null;
        LoadingDialogUtils.hideMaterLoading();
    }
}
