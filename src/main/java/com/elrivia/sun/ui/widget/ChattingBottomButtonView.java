package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of buttons under a chat's input (the layout puts them in it). */
public class ChattingBottomButtonView extends LinearLayout {

    public ChattingBottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
