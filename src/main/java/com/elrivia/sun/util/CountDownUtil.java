package com.elrivia.sun.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Counts a "send again" button down by the second. */
public final class CountDownUtil {
    private CountDownUtil() {
    }

    /**
     * Disables view and shows format (with the seconds left) in countColor for seconds seconds,
     * then shows endText in endColor and enables it again.
     */
    public static void countDown(TextView view, String format, int countColor, String endText, int endColor, int seconds) {
        view.setEnabled(false);
        view.setTextColor(countColor);
        new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long left) {
                view.setText(String.format(format, (int) Math.ceil(left / 1000.0)));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setTextColor(endColor);
                view.setText(endText);
            }
        }.start();
    }
}
