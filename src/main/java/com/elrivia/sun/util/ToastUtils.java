/*
 * Builds Android toasts on the given context or, when it is null, on the application instance. The
 * show calls pass a null context to makeText, so they use the application instance, while makeText
 * alone returns the toast unshown for the caller to adjust.
 */
package com.elrivia.sun.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.selnotor.common.base.BaseApplication;

/** Toasts: makeText hands back the toast to show; the other calls show at once. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // A null context falls back to the application instance, so callers outside an activity
        // can still toast.
        Context ctx = context != null ? context : BaseApplication.sInstance;
        return Toast.makeText(ctx, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        Context ctx = context != null ? context : BaseApplication.sInstance;
        return Toast.makeText(ctx, resId, duration);
    }

    public static void showMessage(CharSequence text) {
        makeText(null, text, Toast.LENGTH_SHORT).show();
    }

    public static void showDefaultToast(CharSequence text) {
        showMessage(text);
    }

    public static void showMessageWithCenter(CharSequence text) {
        Toast toast = makeText(null, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** A centred toast; a duration over two seconds shows it long. */
    public static void showMessageWithCenter(CharSequence text, int duration) {
        // Milliseconds map to the two toast lengths by this threshold: 2000 gives short, 2001 or
        // 3500 gives long.
        Toast toast = makeText(null, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
