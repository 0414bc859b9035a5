// Stand-in for the capture-screen listener library (screenshot and screen-recording detection),
// which no registry here serves. Detection needs the device's media store and system events; the
// stand-in only keeps which activity listens, and detects nothing.
package com.study.capturescreenlistener;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class CaptureScreenUtils {

    public enum CaptureScreenEnumType {
        Video
    }

    private static WeakReference<Activity> listening;

    private CaptureScreenUtils() {
    }

    public static void register(Activity activity, CaptureScreenEnumType type) {
        listening = new WeakReference<>(activity);
    }

    public static void unregister() {
        listening = null;
    }
}
