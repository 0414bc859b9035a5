package com.elrivia.sun.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * The app's binding adapters, called by the binding classes.
 */
public class BindingAdapters {

    public static class ViewBindingAdapters {

        /** Shown when visible, else gone. */
        public static void visibility(View view, boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /** Shows the drawable resource; 0 for none. */
        public static void loadImage(ImageView view, int resId) {
            view.setImageResource(resId);
        }
    }
}
