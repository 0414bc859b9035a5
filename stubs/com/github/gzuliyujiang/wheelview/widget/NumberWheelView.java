// Stand-in for AndroidPicker's NumberWheelView (com.github.gzuliyujiang wheelview, not served by any
// registry here): a WheelView of numbers.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;

public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }
}
