package com.elrivia.sun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.lang.reflect.Proxy;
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
        // only onActivityResumed acts; the other callbacks of the interface do nothing
        registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(getClassLoader(),
                new Class<?>[] {ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    if (method.getName().equals("onActivityResumed")) {
                        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
                        task.topActivity = ((Activity) args[0]).getComponentName();
                        shadowOf(getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
                    }
                    return null;
                }));
        super.onCreate();
        // the double-tap guard keeps its last click in a static, across tests whose clocks start again
        com.elrivia.sun.util.ButtonUtils.isFastDoubleClick(Integer.MIN_VALUE); // an id no view has
    }
}
