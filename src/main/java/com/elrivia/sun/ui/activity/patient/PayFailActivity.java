/*
 * Failure page for two kinds of order, both stored under the ORDER extra alongside a WECHAT flag.
 * The back button only closes the page. Retry rebuilds a PayManager.PayInfo from the extra, starts
 * payment through PayManager with the WeChat mini program or Alipay, and closes the page at once.
 * If the extra is neither kind, retry simply closes.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.PActivityPayFailBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.requestEntity.PaymentRequest;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.selnotor.pay.PayManager;
import com.tendcloud.dot.DotOnclickListener;

/**
 * Shown when an order was not paid: a consult order (AppointmentOrderDetail) or a drug order
 * (PaymentRequest). Retry pays the same order again the same way; the other button closes the
 * page.
 */
public class PayFailActivity extends BaseFragmentActivity2 {

    private static final String ORDER = "ORDER";
    private static final String WECHAT = "WECHAT";

    public static Intent makeIntent(Context context, AppointmentOrderDetail order, boolean wechat) {
        // The cast selects the Parcelable overload of putExtra for the consult order.
        return new Intent(context, PayFailActivity.class).putExtra(ORDER, (Parcelable) order).putExtra(WECHAT, wechat);
    }

    public static Intent makeIntent(Context context, PaymentRequest order, boolean wechat) {
        return new Intent(context, PayFailActivity.class).putExtra(ORDER, order).putExtra(WECHAT, wechat);
    }

    @Override
    public String getMidTitleString() {
        return getString(R.string.p6_pay_result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PActivityPayFailBinding binding = DataBindingUtil.setContentView(this, R.layout.p_activity_pay_fail);
        binding.tvFailText.setText(R.string.p6_pay_fail);
        binding.tvMain.setText(R.string.p6_pay_back);
        binding.tvRetry.setText(R.string.p6_pay_retry);
        binding.tvMain.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));
        binding.tvRetry.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> retry()));
    }

    /** The order as PayManager takes it; null when the page was opened without one. */
    PayManager.PayInfo payInfo() {
        // Bundle.get returns the stored object whatever its type, so the instanceof checks below
        // decide which kind of order it is.
        Object order = getIntent().getExtras() == null ? null : getIntent().getExtras().get(ORDER);
        PayManager.PayInfo info = new PayManager.PayInfo();
        if (order instanceof AppointmentOrderDetail) {
            info.setOrderType("appointment");
            // A consult order uses its id as both the order id and the order number.
            info.setOrderId(String.valueOf(((AppointmentOrderDetail) order).getId()));
            info.setOrderNum(info.getOrderId());
        } else if (order instanceof PaymentRequest) {
            info.setOrderType("drug_order");
            // A drug order sets only the order number, taken from drug_order_id, and leaves the
            // order id unset.
            info.setOrderNum(String.valueOf(((PaymentRequest) order).getDrug_order_id()));
        } else {
            return null;
        }
        return info;
    }

    private void retry() {
        PayManager.PayInfo info = payInfo();
        if (info == null) {
            finish();
            return;
        }
        // A missing flag reads as false, which means Alipay.
        boolean wechat = getIntent().getBooleanExtra(WECHAT, false);
        PayManager.INSTANCE.pay(this, info, wechat ? PayManager.PAY_WAY_WECHAT_MINI : PayManager.PAY_WAY_ALIPAY, null);
        // The page closes right after payment starts, whatever the payment's outcome.
        finish();
    }
}
