package com.elrivia.sun.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown on a get-code button: the button is disabled and shows the seconds left until the
 * code may be asked for again.
 */
public class TimeCount extends CountDownTimer {

    private final TextView button;
    private final CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
