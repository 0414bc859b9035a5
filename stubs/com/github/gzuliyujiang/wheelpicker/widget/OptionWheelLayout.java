// Stand-in for AndroidPicker's OptionWheelLayout (com.github.gzuliyujiang wheelpicker, not served by
// any registry here): one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Puts a single WheelView across the row, and setData and setDefaultValue pass straight to it.
 */
public class OptionWheelLayout extends BaseWheelLayout {
    private WheelView wheelView;

    public OptionWheelLayout(Context context) {
        super(context);
    }

    @Override
    protected void onInit(@NonNull Context context) {
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Collections.singletonList(wheelView);
    }

    public final WheelView getWheelView() {
        return wheelView;
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setDefaultValue(Object value) {
        wheelView.setDefaultValue(value);
    }
}
