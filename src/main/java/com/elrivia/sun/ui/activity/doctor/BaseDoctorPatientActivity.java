package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the screens shared by the doctor and patient roles. A screen adds the broadcast actions
 * it follows to filter and registers receiver with it; each broadcast comes to refreshSystem. A
 * screen with @Subscribe methods hears the EventBus while it lives.
 */
public class BaseDoctorPatientActivity extends BaseFragmentActivity2 {

    protected IntentFilter filter = new IntentFilter();

    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshSystem(intent);
        }
    };

    /** A broadcast of the screen's filter arrived. */
    public void refreshSystem(Intent intent) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException noSubscribeMethods) {
            // A screen without @Subscribe methods hears no events.
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // The screen never registered its receiver.
        }
    }
}
