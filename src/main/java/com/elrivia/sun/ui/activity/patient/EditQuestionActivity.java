/*
 * Hosts an EditQuestionnaireFragment for filling or editing a questionnaire, set up entirely from
 * the launch-intent extras that the start overloads write. onCreate inflates the layout, then
 * initFragment reads FROM, DATA_ID, RECORD_ID and DATA and places the fragment in lly_content. For
 * doctors it also adds a history button and binds the order detail. Back presses and activity
 * results go to the fragment first, and a HistoryEventHandler is kept registered only between
 * onResume and onPause.
 */
package com.elrivia.sun.ui.activity.patient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.databinding.ActivityFillForumBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.RoleHelper;
import com.elrivia.sun.event.AppointmentHistoryEvent;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.HistoryEventHandler;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.questionnaire.EditQuestionnaireFragment;

import io.ganguo.library.PreferenceUtils;
import io.ganguo.library.event.bus.BusProvider;

public class EditQuestionActivity extends BaseFragmentActivity2 {
    private ActivityFillForumBinding binding;
    private Fragment fragment;

    private HistoryEventHandler eventHandler;

    /**
     * Only doctors get the button. A click stores the order's status and id in preferences and
     * posts an AppointmentHistoryEvent. Without a DATA extra the click does nothing.
     */
    private void addHistoryButton() {
        if (RoleHelper.isDoctor()) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_fab_view_history, binding.btnHistory, false);
            View viewById = view.findViewById(R.id.btn_appointment_history);
            viewById.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                AppointmentOrderDetail data = getData();
                if (data == null) {
                    return;
                }
                PreferenceUtils.putString("MONEY", data.getStatus());
                PreferenceUtils.putLong("ADDRESS", data.getId());
                BusProvider.post(new AppointmentHistoryEvent(data, false));
            }));
            binding.btnHistory.addView(view);
        }
    }

    private AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    /**
     * A missing RECORD_ID extra reads as 0, which is also what the start overloads leave behind
     * when recordId is not positive.
     */
    private long getIntentRecordId() {
        return getIntent().getLongExtra("RECORD_ID", 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initFragment() {
        // FROM selects the mode. A value of 1 shows backCover, whose touch listener returns true
        // and so consumes every touch on it. Any other value, including a missing extra read as 0,
        // hides it.
        int intExtra = getIntent().getIntExtra("FROM", 0);
        if (intExtra == 1) {
            binding.backCover.setVisibility(View.VISIBLE);
            binding.backCover.setOnTouchListener((v, event) -> true);
        } else {
            binding.backCover.setVisibility(View.GONE);
        }
        // The same FROM value is passed on to the fragment, and DATA_ID and DATA default to 0 and
        // null when they are absent.
        fragment = EditQuestionnaireFragment.newInstance(intExtra, getIntent().getLongExtra("DATA_ID", 0), getIntentRecordId(), getData());
        getSupportFragmentManager().beginTransaction().replace(R.id.lly_content, fragment).commit();
    }

    public static void start(Context context, int from, long id) {
        start(context, null, from, id);
    }

    public static void start(Context context, AppointmentOrderDetail data, int from, long id) {
        Intent intent = new Intent(context, EditQuestionActivity.class);
        if (data != null) {
            intent.putExtra("DATA", (Parcelable) data);
        }
        intent.putExtra("FROM", from);
        intent.putExtra("DATA_ID", id);
        context.startActivity(intent);
    }

    public static void start(Context context, int from, long id, boolean fromFamilyShop) {
        start(context, null, from, id, fromFamilyShop);
    }

    public static void start(Context context, int from, long id, long recordId, boolean fromFamilyShop) {
        start(context, null, from, id, fromFamilyShop, recordId);
    }

    public static void start(Context context, AppointmentOrderDetail data, int from, long id, boolean fromFamilyShop) {
        start(context, data, from, id, fromFamilyShop, 0);
    }

    /**
     * The overloads that take fromFamilyShop end here. RECORD_ID is written only when recordId is
     * above 0, so a 0 or negative id leaves the extra out.
     */
    public static void start(Context context, AppointmentOrderDetail data, int from, long id, boolean fromFamilyShop, long recordId) {
        Intent intent = new Intent(context, EditQuestionActivity.class);
        if (data != null) {
            intent.putExtra("DATA", (Parcelable) data);
        }
        if (recordId > 0) {
            intent.putExtra("RECORD_ID", recordId);
        }
        intent.putExtra("FROM", from);
        intent.putExtra("DATA_ID", id);
        intent.putExtra("fromFamilyShop", fromFamilyShop);
        context.startActivity(intent);
    }

    @Override
    public int getMidTitle() {
        // Doctors always see R.string.title. For other users, FROM 30 picks the personal-doctor
        // title and any other value picks the diagnosis title.
        return RoleHelper.isDoctor() ? R.string.title : (getIntent().getIntExtra("FROM", 0) == 30) ? R.string.title_edit_personal_doctor_question : R.string.title_fill_diagnosis_question;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume back first. The activity handles it normally only when no
        // fragment exists yet or interceptBackPressed returns false.
        if (fragment == null || !((EditQuestionnaireFragment) fragment).interceptBackPressed())
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fill_forum);
        initFragment();

        // The history button and data binding are for doctors only, and setData gets null when no
        // DATA extra was given.
        if (RoleHelper.isDoctor()) {
            addHistoryButton();
            binding.setData(getData());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HistoryEventHandler.unregister(eventHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new handler is registered on each resume and released in onPause, so it is registered
        // only while this screen is in the foreground.
        eventHandler = HistoryEventHandler.register(getSupportFragmentManager());
    }


}
