/*
 * Shows or hides the soft keyboard through InputMethodManager, hiding by a window token and
 * showing for a focused view.
 */
package io.ganguo.library.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/** Soft-keyboard helpers. */
public final class Systems {
    private Systems() {
    }

    public static void hideKeyboard(Context context) {
        // Only an activity has a focus to hide the keyboard from; other contexts do nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view still supplies the window token.
            focus = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboard(Window window, View view) {
        // Asking the window to show input as it gains focus also covers a view that cannot take
        // focus yet.
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        showKeyboard(view);
    }
}
