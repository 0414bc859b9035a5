// Stand-in for AndroidPicker's BaseWheelLayout (com.github.gzuliyujiang wheelpicker, not served by
// any registry here): a layout of WheelViews (provideWheelViews) that hears their changes and hands
// the style settings on to each of them.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements WheelView.OnWheelChangedListener {

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (provideLayoutRes() != 0) {
            LayoutInflater.from(context).inflate(provideLayoutRes(), this);
        }
        onInit(context);
        onAttributeSet(context, attrs);
        for (WheelView wheel : provideWheelViews()) {
            wheel.setOnWheelChangedListener(this);
        }
    }

    protected int provideLayoutRes() {
        return 0;
    }

    protected void onInit(@NonNull Context context) {
    }

    protected void onAttributeSet(@NonNull Context context, @Nullable AttributeSet attrs) {
    }

    protected List<WheelView> provideWheelViews() {
        return new ArrayList<>();
    }

    @Override
    public void onWheelScrolled(WheelView wheel, int offset) {
    }

    @Override
    public void onWheelSelected(WheelView wheel, int position) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView wheel, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView wheel) {
    }

    public void setTextColor(int color) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setTextSize(size);
        }
    }

    /**
     * Colors every item, not just the selected one; AndroidPicker hands this color to each wheel's
     * selected item only.
     */
    public void setSelectedTextColor(int color) {
        setTextColor(color);
    }

    /**
     * Resizes every item, not just the selected one; AndroidPicker applies this size to each
     * wheel's selected item only.
     */
    public void setSelectedTextSize(float size) {
        setTextSize(size);
    }

    /**
     * Does nothing here, as do the indicator color, curved and atmospheric setters below;
     * AndroidPicker passes each of these settings on to every wheel.
     */
    public void setSelectedTextBold(boolean bold) {
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setSelectionDividerHeight(enabled ? Math.max(1, wheel.getSelectionDividerHeight()) : 0);
        }
    }

    public void setIndicatorSize(float size) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setSelectionDividerHeight((int) size);
        }
    }

    public void setIndicatorColor(int color) {
    }

    public void setCurvedEnabled(boolean enabled) {
    }

    public void setAtmosphericEnabled(boolean enabled) {
    }
}
