// Stand-in for AndroidPicker's DateFormatter (com.github.gzuliyujiang wheelpicker, not served by any
// registry here): the text of a year, month and day on the date wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
