/*
 * Shows the time left until finishTime as hours, minutes and seconds, refreshing once a second
 * through a main-thread Handler, and hides itself when no time remains. setTime removes any
 * pending tick before running one at once, so only one tick chain runs at a time. Detaching from
 * the window stops the chain.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** Counts down to a time: shows the time left (hh:mm:ss) each second, and hides itself at 0. */
public class CountDownTextView extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long finishTime;
    /**
     * A single Runnable instance, so removeCallbacks finds exactly the one that was posted.
     */
    private final Runnable tick = this::tick;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** finishTime in epoch ms; 0 (or a past time) shows nothing. */
    public void setTime(long finishTime) {
        this.finishTime = finishTime;
        handler.removeCallbacks(tick);
        tick();
    }

    private void tick() {
        // Integer division drops the remainder: 1999 ms left counts as 1 s, and anything under
        // 1000 ms counts as 0, which hides the view.
        long left = (finishTime - System.currentTimeMillis()) / 1000;
        if (finishTime <= 0 || left <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // For 3725 s left: 3725/3600 = 1, 3725/60%60 = 2 and 3725%60 = 5, giving "01:02:05". Hours
        // past 99 are printed with more digits.
        setText(String.format(Locale.CHINA, "剩余 %02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
