package com.elrivia.sun.util;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class StringUtil {
    private StringUtil() {
    }

    /** True when the text is neither null nor empty. */
    public static boolean isNoEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * True when the value is there and holds something: a text, collection, map or Bundle that is
     * not empty, or any other object that is not null.
     */
    public static boolean isNoEmpty(Object value) {
        if (value instanceof CharSequence) {
            return isNoEmpty((CharSequence) value);
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        if (value instanceof Bundle) {
            return !((Bundle) value).isEmpty();
        }
        return value != null;
    }

    /** Splits a comma-separated text (ASCII or full-width comma) into its non-empty parts. */
    public static List<String> stringToList(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        for (String part : text.split("[,，]")) {
            if (!part.trim().isEmpty()) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /** Copy that may carry highlight tags (HTML colours, bold) as styled text; null gives "". */
    public static SpannableString tagTextParseHighLightSpannable(String text) {
        return new SpannableString(RichTextUtil.parseHighLightOrRich(text == null ? "" : text));
    }

    /** The call-reminder copy with its "{minute}" tag replaced by minute; null gives "". */
    public static String tagTextPhoneRemindMinuteDataReplace(String text, String minute) {
        return text == null ? "" : text.replace("{minute}", minute);
    }
}
