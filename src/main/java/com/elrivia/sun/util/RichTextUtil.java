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

    /** HTML copy from the server (settings texts, notices) as styled text. */
    public static CharSequence parse(String html) {
        return parseHighLightOrRich(html);
    }

    /** Copy that may carry HTML (colours, bold) as styled text. */
    public static CharSequence parseHighLightOrRich(String text) {
        if (text == null) {
            return "";
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }

    /** The copywriting text stored under key (its default when none is stored) as styled text. */
    public static CharSequence getText(String key, String defaultText) {
        return parseHighLightOrRich(io.ganguo.library.PreferenceUtils.getString(key, defaultText));
    }
}
