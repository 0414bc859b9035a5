/*
 * Shows an order's questionnaire pages in tabs built by WaitingPagerAdapter from the DATA extra
 * that makeIntent writes. A broadcast receiver for two questionnaire actions is registered in
 * onCreate and unregistered in onDestroy. Back presses do not close the screen; they are routed
 * through noticeToFillPage to the fill and read questionnaire fragments. Activity results are
 * posted on the event bus tagged with this class's name, and receiveFillPage turns questionnaire
 * actions into visiting-time broadcasts.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.event.ActivityResultEvent;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.WaitingPagerAdapter;
import com.selnotor.common.log.ZyLog;
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import io.ganguo.library.event.bus.BusProvider;

public class EditQuestionWaitingActivity extends TabActivity {
    public static Intent makeIntent(Context context, AppointmentOrderDetail data, int position) {
        Intent intent = new Intent(context, EditQuestionWaitingActivity.class);
        intent.putExtra("DATA", (Parcelable) data);
        intent.putExtra("POSITION", position);
        return intent;
    }


    /**
     * Set by createPagerAdapter and null until then, which noticeToFillPage checks before use.
     */
    private WaitingPagerAdapter adapter;

    private AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    @Override
    protected PagerAdapter createPagerAdapter() {
        adapter = new WaitingPagerAdapter(getSupportFragmentManager(), getData());
        return adapter;
    }

    public void noticeToFillPage() {
        if (adapter == null) {
            return;
        }

        ZyLog.INSTANCE.v("jumm", "noticeToFillPage---");
        Intent intent = new Intent();
        // Fragments are notified only when the adapter has exactly three pages, and each fill or
        // read fragment among them gets the same empty Intent.
        if (adapter != null && adapter.getCount() == 3) {
            for (int i = 0; i < adapter.getCount(); i++) {
                if (adapter.getItem(i) instanceof PatientFillQuestionnaireFragment) {
                    ((PatientFillQuestionnaireFragment) adapter.getItem(i)).onParentReceive(intent);
                } else if (adapter.getItem(i) instanceof PatientReadQuestionnaireFragment) {
                    ((PatientReadQuestionnaireFragment) adapter.getItem(i)).onParentReceive(this, intent);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BusProvider.post(new ActivityResultEvent(requestCode, resultCode, data, "EditQuestionWaitingActivity"));
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back never closes the activity directly; it only notifies the
        // fragments.
        noticeToFillPage();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FillQuestionnaireFragment");
        intentFilter.addAction("FillQuestionnaireFragment2");
        registerReceiver(receiver, intentFilter);

        // Only non-doctors get the order detail bound to the layout.
        if (!RoleHelper.isDoctor()) {
            binding.setData(getData());
        }

        // Up to three pages on each side of the current one are retained, so with three pages none
        // is dropped when off screen.
        binding.vp.setOffscreenPageLimit(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }


    public void receiveFillPage(Intent data) {
        // FillQuestionnaireFragment maps to ManageVisitingTimeFragment, and
        // FillQuestionnaireFragment2 maps to ManageVisitingTimeFragment2. Each carries the toChat
        // flag, which is false when absent, and any other action sends nothing.
        if (data.getAction().equals("FillQuestionnaireFragment")) {
            Intent intent = new Intent();
            intent.setAction("ManageVisitingTimeFragment");
            intent.putExtra("toChat", data.getBooleanExtra("toChat", false));
            sendBroadcast(intent);
        } else if (data.getAction().equals("FillQuestionnaireFragment2")) {
            Intent intent = new Intent();
            intent.setAction("ManageVisitingTimeFragment2");
            intent.putExtra("toChat", data.getBooleanExtra("toChat", false));
            sendBroadcast(intent);
        }
    }
}
