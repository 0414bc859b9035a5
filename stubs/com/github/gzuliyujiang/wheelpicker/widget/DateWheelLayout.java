// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang wheelpicker, not served by
// any registry here): year, month and day wheels within a range. Turning the year refills the
// months (and the month the days) that the range allows; date mode 1 shows year and month only,
// 2 month and day.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private WheelView yearWheelView;
    private WheelView monthWheelView;
    private WheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
    }

    @Override
    protected void onInit(@NonNull Context context) {
        yearWheelView = new WheelView(context);
        monthWheelView = new WheelView(context);
        dayWheelView = new WheelView(context);
        for (WheelView wheel : provideWheelViews()) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView);
    }

    public void setDateMode(int dateMode) {
        yearWheelView.setVisibility(dateMode == 0 || dateMode == 1 ? View.VISIBLE : View.GONE);
        monthWheelView.setVisibility(dateMode == -1 ? View.GONE : View.VISIBLE);
        dayWheelView.setVisibility(dateMode == 0 || dateMode == 2 ? View.VISIBLE : View.GONE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheelView.setItemFormatter(item -> formatter.formatYear((Integer) item));
        monthWheelView.setItemFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheelView.setItemFormatter(item -> formatter.formatDay((Integer) item));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        startValue = start;
        endValue = end;
        setDefaultValue(defaultValue == null ? start : defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        List<Integer> years = range(startValue.getYear(), endValue.getYear());
        int year = Math.max(startValue.getYear(), Math.min(value.getYear(), endValue.getYear()));
        yearWheelView.setData(years, years.indexOf(year));
        fillMonths(value.getMonth());
        fillDays(value.getDay());
    }

    @Override
    public void onWheelSelected(WheelView wheel, int position) {
        if (wheel == yearWheelView) {
            fillMonths(resetWhenLinkage ? 0 : getSelectedMonth());
            fillDays(resetWhenLinkage ? 0 : getSelectedDay());
        } else if (wheel == monthWheelView) {
            fillDays(resetWhenLinkage ? 0 : getSelectedDay());
        }
    }

    private void fillMonths(int month) {
        int year = getSelectedYear();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheelView.setData(range(min, max), Math.max(0, Math.min(month, max) - min));
    }

    private void fillDays(int day) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = Math.min(max, endValue.getDay());
        }
        dayWheelView.setData(range(min, max), Math.max(0, Math.min(day, max) - min));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    public final int getSelectedYear() {
        return yearWheelView.<Integer>getCurrentItem();
    }

    public final int getSelectedMonth() {
        return monthWheelView.<Integer>getCurrentItem();
    }

    public final int getSelectedDay() {
        return dayWheelView.<Integer>getCurrentItem();
    }

    public final WheelView getYearWheelView() {
        return yearWheelView;
    }

    public final WheelView getMonthWheelView() {
        return monthWheelView;
    }

    public final WheelView getDayWheelView() {
        return dayWheelView;
    }
}
