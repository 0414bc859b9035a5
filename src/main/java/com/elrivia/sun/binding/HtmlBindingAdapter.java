package com.elrivia.sun.binding;

import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Text adapters: HTML text, a text colour (or colour resource), and clickable spans. */
public class HtmlBindingAdapter {

    public static void setHtmlText(TextView view, String html) {
        view.setText(html == null ? null : Html.fromHtml(html));
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(BindingAdapters.isResourceId(color) ? view.getContext().getColor(color) : color);
    }

    /** Sets spanned text whose ClickableSpans take taps. */
    public static void setTextViewSpannableString(TextView view, SpannableString text) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(text);
    }
}
