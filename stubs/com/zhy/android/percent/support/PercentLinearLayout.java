// Stand-in for PercentLinearLayout of com.zhy:percent-support-extends (not served here):
// a plain LinearLayout; the percent attributes are not read.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {
    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
