/*
 * True when text is neither null nor empty; whitespace alone counts as content.
 */
package io.ganguo.library.util;

import android.text.TextUtils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }
}
