/*
 * Lays out two groups of time wheels, one for a start time and one for an end time, and drives
 * them as a single picker. Mode, labels, formatter and reset behaviour are applied to both groups,
 * and each wheel event from the base class is forwarded to both. setRange stores the start and end
 * DatimeEntity values and seeds each group with the time of day from its own value. When the view
 * becomes visible and no range has been set, a default range is applied. Callers read each group's
 * selected fields through separate start and end getters.
 */
package com.elrivia.sun.ui.widget.timepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;
import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.impl.SimpleTimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class StartEndTimeWheelLayout extends BaseWheelLayout {

    /**
     * Both fields are looked up from the inflated layout in onInit. Almost every delegating method
     * below dereferences them, so they must be found before those methods are called.
     */
    private MyTimeWheelLayout startTimeWheelLayout;
    private MyTimeWheelLayout endTimeWheelLayout;

    private OnStartEndTimeSelectedListener onStartEndTimeSelectedListener;
    /**
     * These are read only by getStartValue, getEndValue and the visibility check. Both stay null
     * until setRange runs.
     */
    private DatimeEntity startValue, endValue;

    public StartEndTimeWheelLayout(Context context) {
        super(context);
    }

    public StartEndTimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StartEndTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StartEndTimeWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final TextView getEndTimeHourLabelView() {
        return endTimeWheelLayout.getHourLabelView();
    }

    public final TextView getEndTimeMinuteLabelView() {
        return endTimeWheelLayout.getMinuteLabelView();
    }

    public final TextView getEndTimeSecondLabelView() {
        return endTimeWheelLayout.getSecondLabelView();
    }

    public final int getEndTimeSelectedHour() {
        return endTimeWheelLayout.getSelectedHour();
    }

    public final int getEndTimeSelectedMinute() {
        return endTimeWheelLayout.getSelectedMinute();
    }

    public final int getEndTimeSelectedSecond() {
        return endTimeWheelLayout.getSelectedSecond();
    }

    public final TimeWheelLayout getEndTimeWheelLayout() {
        return endTimeWheelLayout;
    }

    public final DatimeEntity getEndValue() {
        return endValue;
    }

    /**
     * These wheel-view getters return the end-time group's wheels only. The start-time group's
     * wheels can be reached through getStartTimeWheelLayout.
     */
    public final NumberWheelView getHourWheelView() {
        return endTimeWheelLayout.getHourWheelView();
    }

    public final WheelView getMeridiemWheelView() {
        return endTimeWheelLayout.getMeridiemWheelView();
    }

    public final NumberWheelView getMinuteWheelView() {
        return endTimeWheelLayout.getMinuteWheelView();
    }

    public final NumberWheelView getSecondWheelView() {
        return endTimeWheelLayout.getSecondWheelView();
    }

    public final TextView getStartTimeHourLabelView() {
        return startTimeWheelLayout.getHourLabelView();
    }

    public final TextView getStartTimeMinuteLabelView() {
        return startTimeWheelLayout.getMinuteLabelView();
    }

    public final TextView getStartTimeSecondLabelView() {
        return startTimeWheelLayout.getSecondLabelView();
    }

    public final int getStartTimeSelectedHour() {
        return startTimeWheelLayout.getSelectedHour();
    }

    public final int getStartTimeSelectedMinute() {
        return startTimeWheelLayout.getSelectedMinute();
    }

    public final int getStartTimeSelectedSecond() {
        return startTimeWheelLayout.getSelectedSecond();
    }

    public final TimeWheelLayout getStartTimeWheelLayout() {
        return startTimeWheelLayout;
    }

    public final DatimeEntity getStartValue() {
        return startValue;
    }

    @Override
    protected void onAttributeSet(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Reads the DatimeWheelLayout styleable by raw index: index 6 is used as the time mode
        // (default 0), and indices 2, 3 and 5 as the hour, minute and second labels. The array is
        // recycled before the values are applied to both groups.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.elrivia.sun.doctor.R.styleable.DatimeWheelLayout);
        int mode = ta.getInt(6, 0);
        setTimeMode(mode);
        String hourLabel = ta.getString(2);
        String minuteLabel = ta.getString(3);
        String secondLabel = ta.getString(5);
        ta.recycle();

        setTimeLabel(hourLabel, minuteLabel, secondLabel);
        // One formatter is built around the end-time group and shared by both groups.
        setTimeFormatter(new SimpleTimeFormatter(endTimeWheelLayout));
    }

    @Override
    protected void onInit(@NonNull Context context) {
        startTimeWheelLayout = findViewById(R.id.wheel_picker_start_time_wheel);
        endTimeWheelLayout = findViewById(R.id.wheel_picker_end_time_wheel);
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.wheel_picker_start_end_time;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A range is filled in only when none has been set, so a range set earlier by the caller
        // is not overwritten on later visibility changes. With these defaults, the start wheels
        // show the current time and the end wheels show the time of day taken from the value
        // thirty years ahead.
        if (visibility == View.VISIBLE && startValue == null && endValue == null) {
            setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(30), DatimeEntity.now());
        }
    }

    @Override
    public void onWheelLoopFinished(WheelView wheel) {
        startTimeWheelLayout.onWheelLoopFinished(wheel);
        endTimeWheelLayout.onWheelLoopFinished(wheel);
    }

    @Override
    public void onWheelScrollStateChanged(WheelView wheel, int state) {
        startTimeWheelLayout.onWheelScrollStateChanged(wheel, state);
        endTimeWheelLayout.onWheelScrollStateChanged(wheel, state);
    }

    @Override
    public void onWheelScrolled(WheelView wheel, int offset) {
        startTimeWheelLayout.onWheelScrolled(wheel, offset);
        endTimeWheelLayout.onWheelScrolled(wheel, offset);
    }

    /**
     * Each event is passed to both groups without checking which group owns the wheel.
     */
    @Override
    public void onWheelSelected(final WheelView wheel, int position) {
        startTimeWheelLayout.onWheelSelected(wheel, position);
        endTimeWheelLayout.onWheelSelected(wheel, position);
        if (onStartEndTimeSelectedListener == null) {
            return;
        }
        // Reading the six selected fields is posted to the end-time group's message queue, so it
        // runs after this callback returns rather than inside it. The listener is checked for null
        // before posting but read again when the runnable runs.
        endTimeWheelLayout.post(new Runnable() {
            @Override
            public void run() {
                onStartEndTimeSelectedListener.onStartEndTimeSelected(startTimeWheelLayout.getSelectedHour(), startTimeWheelLayout.getSelectedMinute(),
                        startTimeWheelLayout.getSelectedSecond()
                , endTimeWheelLayout.getSelectedHour(), endTimeWheelLayout.getSelectedMinute(), endTimeWheelLayout.getSelectedSecond());
            }
        });
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        // The combined list holds the start-time group's wheels first, then the end-time group's.
        List<WheelView> wheelViews = new ArrayList<>();
        wheelViews.addAll(startTimeWheelLayout.provideWheelViews());
        wheelViews.addAll(endTimeWheelLayout.provideWheelViews());
        return wheelViews;
    }

    /**
     * 安默认值设置当前的时间
     * */
    public void setDefaultValue(DatimeEntity defaultValue) {
        // A null default becomes the current moment. Only its time of day is used, and the same
        // time is applied to both groups.
        if (defaultValue == null) {
            defaultValue = DatimeEntity.now();
        }

        startTimeWheelLayout.setDefaultValue(defaultValue.getTime());
        endTimeWheelLayout.setDefaultValue(defaultValue.getTime());
    }

    public void setRange(DatimeEntity start, DatimeEntity end) {
        setRange(start, end, null);
    }

    /**
     * The two flags are independent: the first applies to the start-time group and the second to
     * the end-time group.
     */
    public void setResetWhenLinkage(boolean startTime, boolean endTime) {
        startTimeWheelLayout.setResetWhenLinkage(startTime);
        endTimeWheelLayout.setResetWhenLinkage(endTime);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        startTimeWheelLayout.setTimeFormatter(formatter);
        endTimeWheelLayout.setTimeFormatter(formatter);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        startTimeWheelLayout.setTimeLabel(hour, minute, second);
        endTimeWheelLayout.setTimeLabel(hour, minute, second);
    }

    public void setTimeMode(int mode) {
        startTimeWheelLayout.setTimeMode(mode);
        endTimeWheelLayout.setTimeMode(mode);
    }

    /**
     * A null start falls back to now and a null end to ten years ahead, while the visibility
     * default uses thirty. Neither group gets bounds of its own. Instead, the start value's time
     * becomes the start group's selection and the end value's time becomes the end group's. For
     * example, a start of 08:30:00 and an end of 17:00:00 leave the start wheels on 08:30:00 and
     * the end wheels on 17:00:00.
     */
    public void setRange(DatimeEntity start, DatimeEntity end, DatimeEntity defaultValue) {
        if (start == null) {
            start = DatimeEntity.now();
        }

        if (end == null) {
            end = DatimeEntity.yearOnFuture(10);
        }

        startTimeWheelLayout.setRange(null, null, start.getTime());
        endTimeWheelLayout.setRange(null, null, end.getTime());

        startValue = start;
        endValue = end;
    }
}
