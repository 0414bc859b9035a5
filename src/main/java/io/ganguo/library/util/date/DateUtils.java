/*
 * Formats and parses with a fresh SimpleDateFormat per call, in the default locale and time zone.
 * It compares a date with today either by year and month or by the start of its week.
 */
package io.ganguo.library.util.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date formatting and parsing in the device's time zone, and same-week/month checks against today. */
public final class DateUtils {
    private DateUtils() {
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The date in text, or null when text does not match pattern. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // parse(String) may stop before the end of the text, so trailing characters after a
            // match are accepted.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isSameWeekWithToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        moveToFirstDayOfWeek(today);
        moveToFirstDayOfWeek(other);
        // Comparing the week starts by year and day of year also handles a week that began in the
        // previous year.
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    private static void moveToFirstDayOfWeek(Calendar calendar) {
        // Counts the days since the locale's first weekday: with Monday first, Sunday gives (1 - 2
        // + 7) % 7 = 6, moving back to Monday.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
    }

    public static boolean isSameMonthWithToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == other.get(Calendar.MONTH);
    }
}
