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
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isSameWeekWithToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.WEEK_OF_YEAR) == other.get(Calendar.WEEK_OF_YEAR);
    }

    public static boolean isSameMonthWithToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == other.get(Calendar.MONTH);
    }
}
