package com.selnotor.widget.notificationtip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The notification tip bar of the customer-service chat; its content is laid out in its layout. */
public class ZYCommonNotificationTip extends FrameLayout {
    public ZYCommonNotificationTip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
