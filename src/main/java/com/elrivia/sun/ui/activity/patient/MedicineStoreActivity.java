package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.PActivityMedicineHelperBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.vm.StickerViewModel;

/**
 * The customer-service assistant, the screen that the app's "contact customer service" links open:
 * its input bar (with the emoticon panel) sends to the customer-service session.
 */
public class MedicineStoreActivity extends BaseFragmentActivity2 {
    /** The IM session of the customer-service assistant. */
    public static final String CUSTOMER_SERVICE_ID = "customer_service";

    public PActivityMedicineHelperBinding binding;

    public static Intent intentForCustomerService(Context context) {
        return new Intent(context, MedicineStoreActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(intentForCustomerService(context));
    }

    @Override
    public String getMidTitleString() {
        return "客服助手";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_medicine_helper);
        binding.tvTitle.setText(getMidTitleString());
        binding.setInputLayout(new InputLayoutViewModel(CUSTOMER_SERVICE_ID));
        binding.sticker.setData(new StickerViewModel(this, binding.sticker));
    }
}
