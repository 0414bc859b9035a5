package com.elrivia.sun.util;

/** Number parsing that gives 0 for null or unparsable text. */
public final class NumParseUtils {
    private NumParseUtils() {
    }

    public static long parseLong(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
