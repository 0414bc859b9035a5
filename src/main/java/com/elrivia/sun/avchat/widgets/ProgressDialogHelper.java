/*
 * Keeps a single static progress dialog shared across callers.
 */
package com.elrivia.sun.avchat.widgets;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one "please wait" dialog of the call screen, shown while a call is being placed.
 */
public class ProgressDialogHelper {
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message) {
        // Clears any previous dialog first, so at most one is ever showing.
        dismissProgressDialog();
        // A finishing activity cannot show a dialog, so none is made and the field stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // The user cannot dismiss it; only dismissProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even if the dialog was not showing, so it does not hold a stale activity.
        progressDialog = null;
    }
}
