package com.elrivia.sun.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class StringUtil {
    private StringUtil() {
    }

    /** True when the text is neither null nor empty. */
    public static boolean isNoEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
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
}
