package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.WaitingPagerAdapter;

/**
 * The doctor's view of an order waiting for its visit: the visit page, the patient's form and the
 * scales ("POSITION" picks the first shown).
 */
public class PatientDetailActivity extends TabActivity {

    public static Intent makeIntent(Context context, AppointmentOrderDetail data, int position, boolean isDoctor) {
        return new Intent(context, PatientDetailActivity.class)
                .putExtra("DATA", (Parcelable) data)
                .putExtra("POSITION", position)
                .putExtra("IS_DOCTOR", isDoctor);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new WaitingPagerAdapter(getSupportFragmentManager(), getIntent().getParcelableExtra("DATA"));
    }

    @Override
    public String getMidTitleString() {
        return "患者信息";
    }
}
