/*
 * Shows a modal dialog whose body is a StartEndTimeWheelLayout, with a header row of two equal
 * labels above it. The OK button reads the hour, minute and second from both the start and end
 * wheel groups and passes all six values to the registered listener. Cancel runs an empty hook and
 * then dismisses. The body layout is created in createBodyView, so wheelLayout can only be used
 * after the dialog has built its views.
 */
package com.elrivia.sun.ui.widget.timepicker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.elrivia.sun.doctor.R;
import com.github.gzuliyujiang.dialog.DialogLog;
import com.github.gzuliyujiang.dialog.ModalDialog;

public class StartEndTimePicker extends ModalDialog {

    private OnStartEndTimeSelectedListener onStartEndTimeSelectedListener;
    /**
     * Assigned in createBodyView. onOk and getWheelLayout read it, and it stays null until the
     * body view exists.
     */
    protected StartEndTimeWheelLayout wheelLayout;

    public StartEndTimePicker(@NonNull Activity activity) {
        super(activity);
    }

    public StartEndTimePicker(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
    }

    @Override
    @NonNull
    protected View createBodyView() {
        wheelLayout = new StartEndTimeWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    @Nullable
    protected View createTopLineView() {
        LinearLayout topLineView = new LinearLayout(activity);
        topLineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        topLineView.addView(createTopLineViewTextView("开始时间"));
        topLineView.addView(createTopLineViewTextView("结束时间"));
        return topLineView;
    }

    /**
     * Width 0 with weight 1 makes the labels added by createTopLineView split the row width
     * equally. Each label is centred and has 20 px of padding above and below.
     */
    private TextView createTopLineViewTextView(String txt) {
        TextView tvStartTime = new TextView(activity);
        tvStartTime.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        tvStartTime.setGravity(Gravity.CENTER);
        tvStartTime.setPadding(0, 20, 0, 20);
        tvStartTime.setText(txt);
        return tvStartTime;
    }

    public final StartEndTimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /**
     * Only the two dialog button ids are handled, and clicks from any other view have no effect.
     * Cancel calls the onCancel hook before dismissing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_modal_cancel) {
            DialogLog.print("cancel clicked");
            onCancel();
            dismiss();
        } else if (id == R.id.dialog_modal_ok) {
            DialogLog.print("ok clicked");
            onOk();
        }
    }

    @Override
    protected void onOk() {
        // With no listener set, nothing is read from the wheels. The values are passed start
        // first, then end, each in hour, minute, second order.
        if (onStartEndTimeSelectedListener != null) {
            int startTimeHour = wheelLayout.getStartTimeSelectedHour();
            int startTimeMinute = wheelLayout.getStartTimeSelectedMinute();
            int startTimeSecond = wheelLayout.getStartTimeSelectedSecond();

            int endTimeHour = wheelLayout.getEndTimeSelectedHour();
            int endTimeMinute = wheelLayout.getEndTimeSelectedMinute();
            int endTimeSecond = wheelLayout.getEndTimeSelectedSecond();
            onStartEndTimeSelectedListener.onStartEndTimeSelected(startTimeHour, startTimeMinute, startTimeSecond
                    , endTimeHour, endTimeMinute, endTimeSecond);
        }
    }

    @Override
    protected void onCancel() {
    }

    public void setOnStartEndTimeSelectedListener(OnStartEndTimeSelectedListener onStartEndTimeSelectedListener) {
        this.onStartEndTimeSelectedListener = onStartEndTimeSelectedListener;
    }
}
