// Stand-in for AndroidPicker's DialogLog (com.github.gzuliyujiang dialog, not served by any registry
// here): writes a line to the log.
package com.github.gzuliyujiang.dialog;

import android.util.Log;

public final class DialogLog {
    private DialogLog() {
    }

    public static void print(Object log) {
        Log.d("AndroidPicker", String.valueOf(log));
    }
}
