/*
 * Success page: the text names the consult order's id when one was passed, and otherwise shows the
 * generic message; the done button closes the page.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Shown when an order has been paid; the consult order, when given, names what was paid.
 */
public class PaySuccessActivity extends BaseFragmentActivity2 {

    public static Intent makeIntent(Context context, AppointmentOrderDetail order) {
        // The cast selects the Parcelable overload, which is what getParcelableExtra reads back
        // below.
        return new Intent(context, PaySuccessActivity.class).putExtra("ORDER", (Parcelable) order);
    }

    @Override
    public String getMidTitleString() {
        return getString(R.string.p6_pay_result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_activity_pay_success);
        AppointmentOrderDetail order = getIntent().getParcelableExtra("ORDER");
        TextView text = findViewById(R.id.tv_success_text);
        // With an order, its id fills the format argument of p6_pay_success_order. Without one, as
        // when started with no extra, the plain p6_pay_success text is shown.
        text.setText(order == null ? getString(R.string.p6_pay_success)
                : getString(R.string.p6_pay_success_order, order.getId()));
        findViewById(R.id.tv_done).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));
    }
}
