/*
 * Keeps a static list of activities that the lifecycle callbacks fill on create and empty on
 * destroy, plus the last resumed one. Lookups scan that list from newest to oldest. The finish
 * methods loop over a copy, so the list may change while they run.
 */
package io.ganguo.library;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first, kept from the application's lifecycle callbacks
 * (registered by BaseApp). The current activity is the one last resumed, else the newest.
 */
public final class ActivityStack {
    /**
     * Appended in creation order, so the last index is the newest; finishing activities stay until
     * destroyed.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    private static Activity resumed;

    private ActivityStack() {
    }

    static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Not cleared on pause, so this can name a paused activity.
            resumed = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
            // Without this, currentActivity could return a destroyed activity.
            if (resumed == activity) {
                resumed = null;
            }
        }
    };

    /**
     * Example: A created, then B created and resumed; once B is finishing, this falls back and
     * returns A.
     */
    public static Activity currentActivity() {
        if (resumed != null && !resumed.isFinishing()) {
            return resumed;
        }
        return getTopActivity();
    }

    /** The newest open activity that is not finishing, or null. */
    public static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }

    /** The newest open activity of that class, or null. */
    public static Activity getActivity(Class<?> cls) {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            // Exact class match only: subclasses do not count, and finishing activities are not
            // skipped.
            if (ACTIVITIES.get(i).getClass() == cls) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }

    public static void finishActivity(Class<?> cls) {
        // Activities whose finish has been asked for but not yet destroyed are still in the list
        // and get finish again.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }
}
