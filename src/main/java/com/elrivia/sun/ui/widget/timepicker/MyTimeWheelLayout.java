/*
 * Overrides provideWheelViews with the parent's result unchanged, so that classes in this package,
 * such as the start-end layout holding two of these, can call the otherwise protected method.
 */
package com.elrivia.sun.ui.widget.timepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * A TimeWheelLayout that lets StartEndTimeWheelLayout, which holds two of them, reach its wheels.
 */
public class MyTimeWheelLayout extends TimeWheelLayout {

    public MyTimeWheelLayout(Context context) {
        super(context);
    }

    public MyTimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return super.provideWheelViews();
    }
}
