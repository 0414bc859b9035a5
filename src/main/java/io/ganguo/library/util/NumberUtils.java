/*
 * Turns arbitrary objects into int, long or double. Number instances are converted directly and
 * anything else is parsed from its trimmed toString. Null or unparsable text falls back to the
 * default. toPretty prints numbers without scientific notation.
 */
package io.ganguo.library.util;

import java.math.BigDecimal;

/** Lenient number parsing: null or unparsable input gives the default (0 unless given). */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int toInt(Object value) {
        return toInt(value, 0);
    }

    public static int toInt(Object value, int defValue) {
        if (value instanceof Number) {
            // Narrowing truncates: 3.9 gives 3, and a long beyond int range wraps.
            return ((Number) value).intValue();
        }
        try {
            // Text must be a whole number: " 42 " gives 42, but "3.5" gives the default.
            return value == null ? defValue : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static long toLong(Object value) {
        return toLong(value, 0L);
    }

    public static long toLong(Object value, long defValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? defValue : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static double toDouble(Object value) {
        return toDouble(value, 0d);
    }

    public static double toDouble(Object value, double defValue) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? defValue : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /** A number without trailing zeros, e.g. 12.50 as "12.5" and 3.0 as "3"; text that is no number as it is. */
    public static String toPretty(Object value) {
        if (value == null) {
            return "";
        }
        try {
            // toPlainString keeps stripped values out of exponent form: "100" strips to 1E+2 but
            // prints as "100".
            return new BigDecimal(value.toString().trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // The fallback returns the original, untrimmed text.
            return value.toString();
        }
    }
}
