// Stand-in for AndroidPicker's TimeWheelLayout (com.github.gzuliyujiang wheelpicker, not served by
// any registry here): hour (0-23), minute and second wheels, each followed by its label. Time mode 1
// or 3 shows the second wheel; hours always run 0-23 (the 12-hour modes' meridiem wheel stays hidden).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds hour, minute and second number wheels filled with 0-23, 0-59 and 0-59, each followed by
 * its label. The formatter, default-value and selected-value methods act on those wheels.
 * setTimeMode hides or shows the second pair, and while that pair is hidden getSelectedSecond
 * returns 0.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    private NumberWheelView hourWheelView;
    private NumberWheelView minuteWheelView;
    private NumberWheelView secondWheelView;
    private WheelView meridiemWheelView;
    private TextView hourLabelView;
    private TextView minuteLabelView;
    private TextView secondLabelView;

    public TimeWheelLayout(Context context) {
        super(context);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInit(@NonNull Context context) {
        hourWheelView = new NumberWheelView(context);
        minuteWheelView = new NumberWheelView(context);
        secondWheelView = new NumberWheelView(context);
        meridiemWheelView = new WheelView(context);
        meridiemWheelView.setVisibility(View.GONE);
        hourLabelView = new TextView(context);
        minuteLabelView = new TextView(context);
        secondLabelView = new TextView(context);
        addView(hourWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(hourLabelView);
        addView(minuteWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minuteLabelView);
        addView(secondWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(secondLabelView);
        addView(meridiemWheelView);
        hourWheelView.setData(range(23));
        minuteWheelView.setData(range(59));
        secondWheelView.setData(range(59));
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(hourWheelView, minuteWheelView, secondWheelView, meridiemWheelView);
    }

    private static List<Integer> range(int max) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i <= max; i++) {
            list.add(i);
        }
        return list;
    }

    public void setTimeMode(int timeMode) {
        boolean seconds = timeMode == 1 || timeMode == 3;
        secondWheelView.setVisibility(seconds ? View.VISIBLE : View.GONE);
        secondLabelView.setVisibility(seconds ? View.VISIBLE : View.GONE);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabelView.setText(hour);
        minuteLabelView.setText(minute);
        secondLabelView.setText(second);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hourWheelView.setItemFormatter(item -> formatter.formatHour((Integer) item));
        minuteWheelView.setItemFormatter(item -> formatter.formatMinute((Integer) item));
        secondWheelView.setItemFormatter(item -> formatter.formatSecond((Integer) item));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
    }

    /** Bounds are not kept: every hour, minute and second can be picked; defaultValue is shown. */
    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        if (defaultValue != null) {
            setDefaultValue(defaultValue);
        }
    }

    public void setDefaultValue(TimeEntity value) {
        // Each value works as a position only because every list starts at 0, so 7 is at index 7.
        // WheelView clamps a value past the end, so hour 25 lands on 23.
        hourWheelView.setDefaultPosition(value.getHour());
        minuteWheelView.setDefaultPosition(value.getMinute());
        secondWheelView.setDefaultPosition(value.getSecond());
    }

    public final int getSelectedHour() {
        return hourWheelView.<Integer>getCurrentItem();
    }

    public final int getSelectedMinute() {
        return minuteWheelView.<Integer>getCurrentItem();
    }

    public final int getSelectedSecond() {
        return secondWheelView.getVisibility() == View.VISIBLE ? secondWheelView.<Integer>getCurrentItem() : 0;
    }

    public final NumberWheelView getHourWheelView() {
        return hourWheelView;
    }

    public final NumberWheelView getMinuteWheelView() {
        return minuteWheelView;
    }

    public final NumberWheelView getSecondWheelView() {
        return secondWheelView;
    }

    public final WheelView getMeridiemWheelView() {
        return meridiemWheelView;
    }

    public final TextView getHourLabelView() {
        return hourLabelView;
    }

    public final TextView getMinuteLabelView() {
        return minuteLabelView;
    }

    public final TextView getSecondLabelView() {
        return secondLabelView;
    }
}
