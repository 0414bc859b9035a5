/*
 * Edits one visit type's open flag and fee, prefilled from the extras that makeIntent copies out
 * of an AppointmentTypeOpen. save checks the fee, posts type, open and fee to the visit update
 * call, and on a handled response broadcasts REFRESH_VISIT_FEE and closes.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.ToastTips;

import java.util.HashMap;

/**
 * One visit type's settings: open or closed, and its fee. Saving tells the service settings
 * screen to reload (REFRESH_VISIT_FEE).
 */
public class VisitFeeImageTextActivity extends BaseFragmentActivity2 {

    /**
     * These extra keys are shared by makeIntent and the reads in onCreate, getMidTitleString and
     * save; renaming only one side loses the value.
     */
    private static final String TYPE = "TYPE";
    private static final String NAME = "NAME";
    private static final String FEE = "FEE";
    private static final String OPEN = "OPEN";

    private EditText etFee;
    private CheckBox cbOpen;

    public static Intent makeIntent(Context context, AppointmentTypeOpen type) {
        return new Intent(context, VisitFeeImageTextActivity.class)
                .putExtra(TYPE, type.getType())
                .putExtra(NAME, type.getName())
                .putExtra(FEE, type.getFee())
                .putExtra(OPEN, type.isOpen());
    }

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra(NAME);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_fee_image_text);
        etFee = findViewById(R.id.et_fee);
        cbOpen = findViewById(R.id.cb_open);
        etFee.setText(getIntent().getStringExtra(FEE));
        // A missing OPEN extra leaves the box unchecked.
        cbOpen.setChecked(getIntent().getBooleanExtra(OPEN, false));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        String fee = etFee.getText().toString().trim();
        // A fee is required only while the type is open. A closed type may be saved with an empty
        // fee, which is then sent as an empty string.
        if (cbOpen.isChecked() && TextUtils.isEmpty(fee)) {
            ToastTips.show(getString(R.string.p6_visit_fee_empty));
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // type comes from the launch extra, not from the screen, so the update targets the type
        // this screen was opened for.
        map.put("type", getIntent().getStringExtra(TYPE));
        map.put("open", cbOpen.isChecked());
        map.put("fee", fee);
        ServiceFactory.of(TimeModule.class).doctor_visit_update(map).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                // The screen closes only here, after the update's response is handled, so
                // listeners of REFRESH_VISIT_FEE reload after the change is stored.
                sendBroadcast(new Intent("REFRESH_VISIT_FEE"));
                finish();
            }
        });
    }
}
