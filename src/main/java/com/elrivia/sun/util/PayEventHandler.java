package com.elrivia.sun.util;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selnotor.pay.PayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Listens, for one screen, to the results of the payments it starts: when one ends, the loading
 * shown while paying is closed and a failure is told. Registered with register, dropped with
 * unregister or when the screen is destroyed.
 */
public class PayEventHandler {
    private final Activity activity;

    private PayEventHandler(Activity activity) {
        this.activity = activity;
    }

    public static PayEventHandler register(Activity activity) {
        PayEventHandler handler = new PayEventHandler(activity);
        EventBus.getDefault().register(handler);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) {
                    unregister(handler);
                }
            });
        }
        return handler;
    }

    public static void unregister(PayEventHandler handler) {
        if (handler != null && EventBus.getDefault().isRegistered(handler)) {
            EventBus.getDefault().unregister(handler);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        if (activity.isFinishing()) {
            return;
        }
        LoadingDialog.getInstance().close();
        if (!event.getSuccess()) {
            ToastTips.show("支付未完成");
        }
    }
}
