package com.elrivia.sun.input;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens (with its height) and closes, from how much of the
 * activity's window stays visible. destroy() stops watching.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }

    private final View root;
    private Listener listener;
    private boolean shown;

    public KeyboardWatcher(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void destroy() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int keyboard = root.getRootView().getHeight() - visible.bottom;
        // Less than a sixth of the screen hidden is a navigation bar, not a keyboard.
        boolean open = keyboard > root.getRootView().getHeight() / 6;
        if (open != shown && listener != null) {
            if (open) {
                listener.onKeyboardShown(keyboard);
            } else {
                listener.onKeyboardClosed();
            }
        }
        shown = open;
    }
}
