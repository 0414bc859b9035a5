package com.elrivia.sun.util;

/** Short tips shown as a toast. */
public final class ToastTips {

    private ToastTips() {
    }

    public static void show(CharSequence text) {
        ToastUtils.showMessage(text);
    }
}
