/*
 * Catches the back key before the input method sees it: on release, a host context implementing
 * OnKeyboardEventListener gets onKeyboardDismiss, then normal handling still closes the keyboard.
 */
package com.elrivia.sun.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 聊天输入框：软键盘打开时按返回键，告诉实现了 OnKeyboardEventListener 的页面收起面板。
 */
public class ExtendedEditText extends AppCompatEditText {

    public interface OnKeyboardEventListener {
        void onKeyboardClosed();

        void onKeyboardDismiss();

        void onKeyboardShown(int keyboardSize);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one press makes one call; a context that is no listener gets
        // nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && getContext() instanceof OnKeyboardEventListener) {
            ((OnKeyboardEventListener) getContext()).onKeyboardDismiss();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
