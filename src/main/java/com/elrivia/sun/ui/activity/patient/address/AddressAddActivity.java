package com.elrivia.sun.ui.activity.patient.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.ToastUtils;

import java.util.HashMap;

/**
 * Adds a delivery address (receiver, phone, province, city, area, street). The first address the
 * user adds becomes the default one. Once stored, the address screens are told ("addAddress",
 * with the new address's id) and this screen closes.
 */
public class AddressAddActivity extends BaseFragmentActivity2 {

    /** The extras of the add screen: the order (or "material") it adds for, whether the user has no address yet. */
    public static Bundle uploadDrug(String drugId, boolean hasNoAddress) {
        Bundle extras = new Bundle();
        extras.putString("DRUG_ID", drugId);
        extras.putBoolean("NO_ADDRESS", hasNoAddress);
        return extras;
    }

    private static final int[] FIELDS = {R.id.et_to, R.id.et_phone, R.id.et_province, R.id.et_city, R.id.et_area, R.id.et_address};
    private static final String[] KEYS = {"to", "phone", "province", "city", "area", "address"};

    @Override
    public String getMidTitleString() {
        return getIntent().getStringExtra("PageTitle");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p6_activity_address_add);
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < FIELDS.length; i++) {
            String value = ((EditText) findViewById(FIELDS[i])).getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showMessage(((EditText) findViewById(FIELDS[i])).getHint().toString());
                return;
            }
            params.put(KEYS[i], value);
        }
        params.put("defaults", getIntent().getBooleanExtra("NO_ADDRESS", false) ? "1" : "0");
        ServiceFactory.of(ProfileModule.class).addAddress(params).enqueue(new ApiCallback<Integer>() {
            @Override
            protected void handleResponse(Integer id) {
                sendBroadcast(new Intent("addAddress").putExtra("addressId", String.valueOf(id)));
                finish();
            }
        });
    }
}
