/*
 * Static data-binding adapters for views. The outer methods pass visibility and HTML text on to
 * the nested class. The nested class sets visibility, selection, backgrounds, click listeners,
 * padding, compound drawables and images loaded with Glide. isResourceId tells a resource id from
 * a colour for the background and text-colour adapters, and setDrawable replaces one compound
 * drawable while keeping the other sides.
 */
package com.elrivia.sun.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** The app's data-binding adapters: visibility, selection, images, drawables and HTML text. */
public class BindingAdapters {

    /** VISIBLE when shown, else GONE. */
    public static void visibility(View view, boolean show) {
        ViewBindingAdapters.visibility(view, show);
    }

    /** Shows HTML markup as styled text; null leaves the text that the screen set itself. */
    public static void fromHtmlToText(TextView view, String html) {
        if (html != null) {
            ViewBindingAdapters.fromHtml(view, html);
        }
    }

    /** A colour, or a resource id (0x7f......) of a colour or drawable, to its drawable. */
    static boolean isResourceId(int value) {
        // Checks the top byte: 0x7f080012 >>> 24 is 0x7f, so true; an opaque colour such as
        // 0xFF336699 gives 0xFF, so false. A colour whose alpha byte is 0x7f also passes.
        return value >>> 24 == 0x7f;
    }

    public static class ViewBindingAdapters {

        public static void visibility(View view, boolean show) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        /** VISIBLE when shown, else INVISIBLE (the view keeps its space). */
        public static void visible(View view, boolean show) {
            view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }

        public static void selected(View view, boolean selected) {
            view.setSelected(selected);
        }

        /** A background colour, or a colour or drawable resource. */
        public static void background(View view, int background) {
            if (isResourceId(background)) {
                try {
                    // A value that passed the test but names no resource throws here, and the
                    // catch then sets it as a colour.
                    view.setBackgroundResource(background);
                } catch (Resources.NotFoundException e) {
                    view.setBackgroundColor(background);
                }
            } else {
                view.setBackgroundColor(background);
            }
        }

        public static void fromHtml(TextView view, String html) {
            view.setText(html == null ? null : Html.fromHtml(html));
        }

        public static void onClick(View view, View.OnClickListener listener) {
            view.setOnClickListener(listener);
        }

        public static void paddingLeft(View view, int paddingLeft) {
            // Only the left padding changes; the other three are read back from the view so they
            // stay as they were.
            view.setPadding(paddingLeft, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }

        public static void srcCompat(ImageView view, int resId) {
            view.setImageResource(resId);
        }

        public static void drawableTop(TextView view, int resId) {
            setDrawable(view, 1, resId);
        }

        public static void drawableLeftCompat(TextView view, int resId) {
            setDrawable(view, 0, resId);
        }

        public static void drawableRightCompat(TextView view, int resId) {
            setDrawable(view, 2, resId);
        }

        private static void setDrawable(TextView view, int side, int resId) {
            // Resource 0 clears that side. Other ids are resolved through AppCompat, which also
            // inflates vector drawables.
            Drawable drawable = resId == 0 ? null : AppCompatResources.getDrawable(view.getContext(), resId);
            // The relative array is start, top, end, bottom, so side 0 is start, 1 is top and 2 is
            // end. The sides not replaced are passed back unchanged.
            Drawable[] drawables = view.getCompoundDrawablesRelative();
            drawables[side] = drawable;
            // The intrinsic-bounds setter sizes each drawable to its own width and height.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
        }

        public static void loadImage(ImageView view, String url) {
            // Glide.with(view) ties the request to the fragment or activity holding the view.
            // into(view) cancels the view's earlier request, so a recycled row doesn't show a
            // stale image.
            Glide.with(view).load(url).into(view);
        }

        public static void loadImage(ImageView view, int resId) {
            view.setImageResource(resId);
        }

        public static void loadImage(ImageView view, String url, Drawable placeholder) {
            // The same drawable shows while loading and when the load fails.
            Glide.with(view).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
        }

        /** Loads url; circle crops it when asked. */
        public static void loadImage(ImageView view, String url, boolean circle) {
            // Without circle the options are empty, so the image loads unchanged.
            RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
            Glide.with(view).load(url).apply(options).into(view);
        }

        /** A round avatar from url, with the drawable resource placeholder while loading or failing. */
        public static void loadAvatar(ImageView view, String url, int placeholder) {
            RequestOptions options = RequestOptions.circleCropTransform();
            // Placeholder 0 means none; the circle crop still applies.
            if (placeholder != 0) {
                options = options.placeholder(placeholder).error(placeholder);
            }
            Glide.with(view).load(url).apply(options).into(view);
        }
    }
}
