/*
 * Builds the dialog's content in code: a title bar, with the title filling the width and the right
 * text after it, then a CommonWebView below. Every setting comes from the Builder, which build()
 * hands to the dialog directly and not through arguments. With no builder, both texts are empty,
 * the page wraps its height, no URL loads and the right text does nothing.
 */
package com.elrivia.sun.web;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A web page in a dialog under a title bar: the title, and a right-hand button that hands the
 * page's view to its click action (e.g. a download the page does itself).
 */
public class WebTitleDialog extends DialogFragment {
    /**
     * Null when the dialog was created without build(); onCreateDialog checks for that before each
     * use.
     */
    private Builder builder;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setText(builder == null ? "" : builder.title);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView right = new TextView(context);
        right.setText(builder == null ? "" : builder.rightButtonText);
        bar.addView(right);
        root.addView(bar);
        CommonWebView webView = new CommonWebView(context);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                builder != null && builder.height > 0 ? builder.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder != null) {
            // A null url is loaded as the empty string; null params load the url unchanged.
            webView.loadUrlWithParam(builder.url == null ? "" : builder.url, null);
            right.setOnClickListener(v -> {
                if (builder.onRightButtonClick != null) {
                    // The action receives the same web view that loaded the url in this dialog.
                    builder.onRightButtonClick.invoke(webView);
                }
            });
        }
        dialog.setContentView(root);
        return dialog;
    }

    public void show(FragmentManager manager) {
        // Every show uses this one fixed tag.
        show(manager, "WebTitleDialog");
    }

    public static class Builder {
        private String url;
        private String title;
        private String rightButtonText;
        /**
         * Stays 0 unless setHeight runs, which means the page wraps its content.
         */
        private int height;
        private Function1<CommonWebView, Unit> onRightButtonClick;

        /**
         * The context is neither kept nor used.
         */
        public Builder(Context context) {
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setOnRightButtonClick(Function1<CommonWebView, Unit> onRightButtonClick) {
            this.onRightButtonClick = onRightButtonClick;
            return this;
        }

        public WebTitleDialog build() {
            WebTitleDialog dialog = new WebTitleDialog();
            dialog.builder = this;
            // Kept through a rotation, so the builder and its click action, which no Bundle holds, stay.
            dialog.setRetainInstance(true);
            return dialog;
        }
    }
}
