package io.ganguo.library;

import android.app.Application;

/**
 * The application base of the in-house library: keeps the running instance for code that has no
 * context at hand, and tracks the open activities (ActivityStack).
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp ins() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityStack.CALLBACKS);
    }
}
