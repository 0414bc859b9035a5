package com.elrivia.sun.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding adapter that loads an image address into an ImageView, showing the placeholder until it
 * arrives or when there is no address.
 */
public class ImageBinder {

    public static void setImageResource(ImageView view, String url, Drawable placeholder, int type, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view.getContext()).load(url).placeholder(placeholder).into(view);
    }
}
