package com.elrivia.sun.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

/** Date pickers in the app's form: months counted from 1. */
public class BasisTimesUtils {

    public interface OnDatePickerListener {
        void onConfirm(int year, int month, int day);

        void onCancel();
    }

    /** A date picker whose day column can be hidden, for year and month only. */
    public static class MonthDatePickerDialog extends DatePickerDialog {

        MonthDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month, int day) {
            super(context, theme, listener, year, month, day);
        }

        public MonthDatePickerDialog setDayGone() {
            DatePicker picker = getDatePicker();
            int id = Resources.getSystem().getIdentifier("day", "id", "android");
            View day = id == 0 ? null : picker.findViewById(id);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
            return this;
        }
    }

    /**
     * Shows a picker at year/month (from 1)/day; spinner: wheels instead of a calendar. The listener
     * gets the chosen date, month from 1, or the cancel.
     */
    public static MonthDatePickerDialog showDatePickerDialog(String title, Context context, boolean spinner, String confirmText,
                                                             int year, int month, int day, OnDatePickerListener listener) {
        int theme = spinner ? android.R.style.Theme_Holo_Light_Dialog : 0;
        MonthDatePickerDialog dialog = new MonthDatePickerDialog(context, theme,
                (view, y, m, d) -> listener.onConfirm(y, m + 1, d), year, month - 1, day);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, confirmText, dialog);
        }
        dialog.setOnCancelListener(d -> listener.onCancel());
        dialog.show();
        return dialog;
    }

    /** The time in milliseconds of a "yyyy-MM-dd" date at midnight here, or 0 when it doesn't parse. */
    public static long getLongTimeOfYMD(String date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).parse(date).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
