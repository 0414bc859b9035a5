/*
 * Keeps the message and the spinner's visibility in fields, so they can be set before or after the
 * dialog is created. The views are built in code in onCreate, and apply copies the fields into
 * them once they exist.
 */
package com.elrivia.sun.ui.camera;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A progress dialog: a message beside a spinner that can be hidden. */
public class LoadingDialog2 extends AlertDialog {
    private CharSequence message;
    private boolean progressVisible = true;
    private TextView messageView;
    private ProgressBar progressBar;

    public LoadingDialog2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view is built and passed to setView before super.onCreate, where AlertDialog lays
        // out its content. apply then shows whatever was set before creation.
        LinearLayout content = new LinearLayout(getContext());
        content.setGravity(Gravity.CENTER_VERTICAL);
        // 16dp in pixels: at density 2.0 this is 32.
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(getContext());
        content.addView(progressBar);
        messageView = new TextView(getContext());
        messageView.setPadding(pad, 0, 0, 0);
        content.addView(messageView);
        setView(content);
        super.onCreate(savedInstanceState);
        apply();
    }

    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        apply();
    }

    public void setProgressVisiable(boolean visible) {
        progressVisible = visible;
        apply();
    }

    private void apply() {
        // The views exist only after onCreate; until then the values wait in the fields.
        if (messageView != null) {
            messageView.setText(message);
            progressBar.setVisibility(progressVisible ? ProgressBar.VISIBLE : ProgressBar.GONE);
        }
    }
}
