/*
 * One TextView inside a centred vertical LinearLayout, built in code rather than inflated. Both
 * constructors end in the two-argument one, and the setTitle overloads replace the default text
 * afterwards.
 */
package com.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** The empty state of a list: a centred line of grey text ("暂无数据" until a title is set). */
public class BaseEmptyView extends LinearLayout {
    private final TextView titleView;

    public BaseEmptyView(Context context) {
        this(context, null);
    }

    public BaseEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#999999"));
        // This size is in sp, the TextView default unit.
        titleView.setTextSize(14);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("暂无数据");
        addView(titleView);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
