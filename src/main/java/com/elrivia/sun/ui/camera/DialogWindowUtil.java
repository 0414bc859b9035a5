package com.elrivia.sun.ui.camera;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sizes a shown dialog's window as a share of the screen, as DialogHelper.setWindowDegree does (that
 * file is not in the build yet; once it is, callers can point at it).
 */
public class DialogWindowUtil {

    /** Width and height as shares of the screen's; -1 leaves that side as it is. */
    public static void setWindowDegree(Dialog dialog, Context context, double width, double height) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        if (width != -1) params.width = (int) (metrics.widthPixels * width);
        if (height != -1) params.height = (int) (metrics.heightPixels * height);
        window.setAttributes(params);
    }
}
