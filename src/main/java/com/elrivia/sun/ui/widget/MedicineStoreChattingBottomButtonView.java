package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The button row under the customer-service chat; its buttons are laid out in its layout. */
public class MedicineStoreChattingBottomButtonView extends LinearLayout {
    public MedicineStoreChattingBottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
