package com.elrivia.sun.util;

import android.text.Html;

/** Rich (HTML) text helpers. */
public final class RichTextUtil {

    private RichTextUtil() {
    }

    /** The text of an HTML fragment, without its tags. */
    public static String toPlainText(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
