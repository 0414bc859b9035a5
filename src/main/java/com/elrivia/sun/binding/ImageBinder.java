/*
 * Loads a URL or a drawable resource into an ImageView with Glide. Both overloads build the same
 * RequestOptions from the placeholder, error resource and shape, so they differ only in what they
 * load.
 */
package com.elrivia.sun.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for bindings: shape 0 plain, 1 circle, 2 rounded corners (radius px, 8 dp when
 * 0); error is a drawable resource shown on failure (0 or less: none).
 */
public class ImageBinder {

    public static void setImageResource(ImageView view, String url, Drawable placeholder, int shape, int radius, int error) {
        Glide.with(view).load(url).apply(options(view, placeholder, shape, radius, error)).into(view);
    }

    public static void setImageResource(ImageView view, int resId, Drawable placeholder, int shape, int radius, int error) {
        Glide.with(view).load(resId).apply(options(view, placeholder, shape, radius, error)).into(view);
    }

    private static RequestOptions options(ImageView view, Drawable placeholder, int shape, int radius, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != null) {
            options = options.placeholder(placeholder);
        }
        if (error > 0) {
            options = options.error(error);
        }
        // Any shape other than 1 or 2 adds no transform.
        if (shape == 1) {
            options = options.transform(new CircleCrop());
        } else if (shape == 2) {
            // A radius of 0 or less falls back to 8 dp in pixels: at density 3 that is 24 px, and
            // at density 1.5 it is 12 px.
            int px = radius > 0 ? radius : (int) (8 * view.getResources().getDisplayMetrics().density);
            options = options.transform(new RoundedCorners(px));
        }
        return options;
    }
}
