package com.elrivia.sun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import java.util.Collections;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app under test (robolectric.properties names it): AppContext on a host that is online
 * through wifi, as a device is, so the screens built on UMBaseFragmentActivity start their targets
 * instead of the no-network page; and whose running task has the resumed activity on top, as a
 * device reports it (the host keeps no tasks), so UMBaseFragmentActivity's notices find their
 * screen in front.
 */
public class TestAppContext extends AppContext {

    @Override
    public void onCreate() {
        ConnectivityManager manager = getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
                task.topActivity = activity.getComponentName();
                shadowOf(getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        super.onCreate();
        // the double-tap guard keeps its last click in a static, across tests whose clocks start again
        com.elrivia.sun.util.ButtonUtils.isFastDoubleClick(Integer.MIN_VALUE); // an id no view has
    }
}
