package com.elrivia.sun.binding;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click adapters: a click action with a repeat guard, a long-click action, and show/hide. */
public class ClickBindingAdapter {

    /** Runs action on click; clicks within interval ms of the last one are dropped (0: 500 ms). */
    public static void setClick(View view, Function0<Unit> action, long interval) {
        if (action == null) {
            view.setOnClickListener(null);
            return;
        }
        final long gap = interval > 0 ? interval : 500L;
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] != 0L && now - last[0] < gap) {
                return;
            }
            last[0] = now;
            action.invoke();
        });
    }

    /** As above, for an action that takes the clicked view. */
    public static void setClick(View view, Function1<View, Unit> action, long interval) {
        setClick(view, action == null ? null : () -> action.invoke(view), interval);
    }

    public static void onLongClickCommand(View view, Function1<View, Unit> action) {
        view.setOnLongClickListener(action == null ? null : v -> {
            action.invoke(v);
            return true;
        });
    }

    /** VISIBLE when shown, else GONE. */
    public static void setShow(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
