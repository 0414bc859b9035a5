/*
 * Shows the My income menu, a screen with two entries: one opens the settlement records and the
 * other the receipt accounts.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;

/**
 * My income: the way to the monthly settlement records and to the receipt accounts.
 */
public class MyIncomeActivity extends BaseFragmentActivity2 {

    /**
     * Returns the intent; the caller starts the screen itself.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, MyIncomeActivity.class);
    }

    @Override
    public String getMidTitleString() {
        return getString(R.string.my_income);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        // Each entry builds the next screen's intent with that screen's own factory and starts it
        // from here.
        findViewById(R.id.tvSettlementRecords).setOnClickListener(v -> startActivity(SettlementActivity.makeIntent(this)));
        findViewById(R.id.tvReceiptAccount).setOnClickListener(v -> startActivity(MyReceiptAccountActivity.newInstance(this)));
    }
}
