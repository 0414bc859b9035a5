package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

/**
 * Base of the screens shared by the doctor and patient roles. A screen adds the broadcast actions
 * it follows to filter and registers receiver with it; each broadcast comes to refreshSystem.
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
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // The screen never registered its receiver.
        }
    }
}
