package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

/**
 * The customer-service assistant, in its plainest form: the screen that the app's "contact
 * customer service" links open.
 */
public class MedicineStoreActivity extends BaseFragmentActivity2 {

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
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(getMidTitleString());
        setContentView(title);
    }
}
