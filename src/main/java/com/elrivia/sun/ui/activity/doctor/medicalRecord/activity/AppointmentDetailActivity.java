package com.elrivia.sun.ui.activity.doctor.medicalRecord.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.AnswerPagerAdapter;

/**
 * An order past its visit: the patient's form, the scales and the doctor's record, one page each
 * ("POSITION" picks the first shown). The extras also say whether the doctor opened it, whether
 * it may only be read, and the prescription template it was opened with.
 */
public class AppointmentDetailActivity extends TabActivity {

    public static Intent makeIntent(Context context, AppointmentOrderDetail data, int position, boolean isDoctor) {
        return new Intent(context, AppointmentDetailActivity.class)
                .putExtra("DATA", (Parcelable) data)
                .putExtra("POSITION", position)
                .putExtra("IS_DOCTOR", isDoctor);
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail data, int position, boolean isDoctor,
                                    boolean fromChat, String seTempInfo) {
        return makeIntent(context, data, position, isDoctor)
                .putExtra("FROM_CHAT", fromChat)
                .putExtra("SE_TEMP_INFO", seTempInfo);
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail data, int position, boolean isDoctor,
                                    boolean fromChat, String seTempInfo, boolean editable) {
        return makeIntent(context, data, position, isDoctor, fromChat, seTempInfo)
                .putExtra("EDITABLE", editable);
    }

    /**
     * The doctor's record page of the order, opened to go on with its prescription: continueData
     * holds the answers to put into the form (JSON), inType how the page was entered.
     */
    public static Intent makeIntent(Context context, AppointmentOrderDetail data, String continueData, String inType) {
        return makeIntent(context, data, 2, true)
                .putExtra("CONTINUE_DATA", continueData)
                .putExtra("IN_TYPE", inType);
    }

    /** As above, from the screen "from" names. */
    public static Intent makeIntent(Context context, AppointmentOrderDetail data, String continueData, String inType, int from) {
        return makeIntent(context, data, continueData, inType).putExtra("FROM", from);
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        return new AnswerPagerAdapter(getSupportFragmentManager(), getIntent().getParcelableExtra("DATA"),
                getIntent().getBooleanExtra("IS_DOCTOR", false) && getIntent().getBooleanExtra("EDITABLE", true));
    }

    @Override
    public String getMidTitleString() {
        return "订单详情";
    }
}
