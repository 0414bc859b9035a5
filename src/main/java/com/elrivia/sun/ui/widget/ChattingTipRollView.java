package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/** The chat's rolling tips: a flipper that turns through the tips put in it. */
public class ChattingTipRollView extends ViewFlipper {

    public ChattingTipRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
