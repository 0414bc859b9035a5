// Stand-in for AndroidPicker's TimeFormatter (com.github.gzuliyujiang wheelpicker, not served by any
// registry here): the text of an hour, minute and second on the time wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
