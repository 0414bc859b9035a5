package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;

import com.selnotor.main.doctor.detail.DoctorDetailActivity;

/**
 * Opens a doctor's detail page from anywhere (chat, order, live room): the doctor, whether it was
 * opened from a live room, and the patient record it was opened for.
 */
public final class ToDetailActivity {

    private ToDetailActivity() {
    }

    public static void launchActivity(Context context, long doctorId, boolean fromLive) {
        launchActivity(context, doctorId, fromLive, 0);
    }

    public static void launchActivity(Context context, long doctorId, boolean fromLive, long recordId) {
        Intent intent = DoctorDetailActivity.Companion.makeIntent(context, doctorId,
                fromLive ? DoctorDetailActivity.OFFICIAL_LIVE : "", recordId, "", 0);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
