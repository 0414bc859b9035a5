package com.elrivia.sun.ui.camera;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/** Sizes a shown dialog's window as a share of the screen. */
public class DialogWindowUtil {

    /** Width and height as shares of the screen's; a share of zero or less keeps wrap_content. */
    public static void setWindowDegree(Dialog dialog, Context context, double width, double height) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width > 0 ? (int) (metrics.widthPixels * width) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? (int) (metrics.heightPixels * height) : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
