// Stand-in for AndroidPicker's SimpleTimeFormatter (com.github.gzuliyujiang wheelpicker, not served by
// any registry here): two digits each, "09", "05".
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import java.util.Locale;

public class SimpleTimeFormatter implements TimeFormatter {

    /**
     * The layout argument is ignored here; the library's formatter uses its 12-hour mode.
     */
    public SimpleTimeFormatter(TimeWheelLayout wheelLayout) {
    }

    @Override
    public String formatHour(int hour) {
        return String.format(Locale.ROOT, "%02d", hour);
    }

    @Override
    public String formatMinute(int minute) {
        return String.format(Locale.ROOT, "%02d", minute);
    }

    @Override
    public String formatSecond(int second) {
        return String.format(Locale.ROOT, "%02d", second);
    }
}
