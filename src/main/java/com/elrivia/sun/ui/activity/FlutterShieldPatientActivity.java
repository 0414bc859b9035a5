package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.content.Intent;

/** The Flutter page of the patients the doctor has blocked (route PatientShieldPage). */
public class FlutterShieldPatientActivity extends FlutterFragmentActivity {

    public static Intent makeIntent(Context context, String title, String route) {
        return FlutterFragmentActivity.makeIntent(context, title, route)
                .setClass(context, FlutterShieldPatientActivity.class);
    }
}
