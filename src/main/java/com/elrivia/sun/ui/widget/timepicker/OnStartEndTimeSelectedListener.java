package com.elrivia.sun.ui.widget.timepicker;

/** The start and end times picked on a StartEndTimePicker (hour, minute, second each). */
public interface OnStartEndTimeSelectedListener {
    void onStartEndTimeSelected(int startHour, int startMinute, int startSecond, int endHour, int endMinute, int endSecond);
}
