// Stand-in for cn.qqtheme AndroidPicker's DateUtils (not served): date text parsing.
package cn.qqtheme.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** Parses text in the given pattern; missing or unparsable text gives null. */
    public static Date parseDate(String dateStr, String dataFormat) {
        try {
            return new SimpleDateFormat(dataFormat, Locale.PRC).parse(dateStr);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
