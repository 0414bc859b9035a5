package io.ganguo.library.event.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/** The app's Otto event bus: one instance; a post from a background thread is delivered on the main thread. */
public final class BusProvider {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }

    public static void register(Object subscriber) {
        BUS.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        BUS.unregister(subscriber);
    }

    public static void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BUS.post(event);
        } else {
            MAIN.post(() -> BUS.post(event));
        }
    }
}
