package com.elrivia.sun.binding;

import android.view.View;

/**
 * The app's binding adapters, called by the binding classes.
 */
public class BindingAdapters {

    public static class ViewBindingAdapters {

        /** Shown when visible, else gone. */
        public static void visibility(View view, boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
