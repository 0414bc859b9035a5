package com.elrivia.sun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastReceiver;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app under test (robolectric.properties names it): AppContext on a host that is online
 * through wifi, as a device is, so the screens built on UMBaseFragmentActivity start their targets
 * instead of the no-network page; and whose running task has the resumed activity on top, as a
 * device reports it (the host keeps no tasks), so UMBaseFragmentActivity's notices find their
 * screen in front; and whose broadcast receivers get the context they were registered with, as a
 * device hands it (RegisteredReceiverShadow).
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
        // each activity gets a base context of its own, whose outer context is the activity, as on a device
        // (the host otherwise hands every activity the application's)
        System.setProperty("robolectric.createActivityContexts", "true");
        super.onCreate();
        // the double-tap guard keeps its last click in a static, across tests whose clocks start again
        com.elrivia.sun.util.ButtonUtils.isFastDoubleClick(Integer.MIN_VALUE); // an id no view has
    }

    /**
     * The host hands a receiver the sender's context; a device hands it the outer context of the
     * context it was registered with: the activity, for a receiver that an activity registers
     * (robolectric.properties names this shadow).
     */
    @Implements(BroadcastReceiver.class)
    public static class RegisteredReceiverShadow extends ShadowBroadcastReceiver {
        @RealObject private BroadcastReceiver realReceiver;

        @Override
        public void onReceive(Context context, Intent intent, AtomicBoolean abort) {
            for (ShadowApplication.Wrapper registered : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (registered.broadcastReceiver == realReceiver) {
                    context = ReflectionHelpers.callInstanceMethod(registered.context, "getOuterContext");
                }
            }
            super.onReceive(context, intent, abort);
        }
    }
}
