/*
 * Keeps at most one spinner dialog in a static field. showMaterLoading first hides any tracked
 * dialog, then builds a dark panel with a ProgressBar and an optional white message, shows it and
 * records it. Every hide method goes through hideMaterLoading, which dismisses and forgets the
 * dialog. Hiding needs no context, so a call from another screen closes the dialog too.
 */
package io.ganguo.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One modal loading dialog for the whole app: a spinner with an optional message. A new show
 * replaces the one on screen; hide closes it wherever it was shown.
 */
public final class LoadingDialogUtils {
    /**
     * Set only after show returns and cleared on every hide; until then it holds the showing
     * context through the dialog.
     */
    private static Dialog dialog;

    private LoadingDialogUtils() {
    }

    public static void showSunLoading(Context context) {
        showMaterLoading(context, null);
    }

    public static void showMaterLoading(Context context) {
        showMaterLoading(context, null);
    }

    public static void showMaterLoading(Context context, String message) {
        // A finishing activity has no usable window for a new dialog, so the call does nothing.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        hideMaterLoading();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 16dp in pixels, e.g. 32 at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xCC000000);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setText(message);
            content.addView(text);
        }
        Dialog d = new Dialog(context);
        d.setContentView(content);
        // Back and outside taps cannot close it; only a hide call does.
        d.setCancelable(false);
        if (d.getWindow() != null) {
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        d.show();
        dialog = d;
    }

    public static void hideMaterLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | IllegalStateException ignored) {
                    // The window is already gone with its activity (or with its looper).
                }
            }
            dialog = null;
        }
    }

    public static void hideSunLoading(Context context) {
        hideMaterLoading();
    }

    public static void hideLoading() {
        hideMaterLoading();
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
