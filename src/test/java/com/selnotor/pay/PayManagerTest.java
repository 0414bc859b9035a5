package com.selnotor.pay;

import static com.elrivia.sun.StartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.requestEntity.PaymentRequest;
import com.elrivia.sun.ui.activity.patient.pay.PayAdbannerListView;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.patient.PayFailActivity;
import com.selnotor.pay.dialog.CommonPayDialog;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    private PayResultEvent result;

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        result = event;
    }

    @Before
    public void setUp() {
        StubServer.ensureStarted();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void alipayOfAnAppointmentAnswersUnpaid() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayManager.PayInfo info = new PayManager.PayInfo();
        info.setOrderType("appointment");
        info.setOrderId("5006");
        info.setOrderNum("5006");

        PayManager.INSTANCE.pay(activity, info, PayManager.PAY_WAY_ALIPAY, null);
        idleUntil(() -> result != null);

        assertNotNull(result);
        assertFalse(result.getSuccess());
        assertEquals("5006", result.getOrderId());
        // The unified pay check wrote the server's amount into the order before paying.
        assertEquals("50", info.getMoney());
    }

    @Test
    public void payFailPageRetriesTheSameOrderAndStaysUnpaid() throws Exception {
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setId(5006);
        PayFailActivity page = Robolectric.buildActivity(PayFailActivity.class,
                PayFailActivity.makeIntent(RuntimeEnvironment.getApplication(), order, false)).setup().get();
        assertEquals("支付失败，订单未支付", ((TextView) page.findViewById(R.id.tv_fail_text)).getText().toString());

        page.findViewById(R.id.tv_retry).performClick();
        idleUntil(() -> result != null);

        assertFalse(result.getSuccess());
        assertEquals("appointment", result.getOrderType());
    }

    /**
     * The pay-fail page of a drug order, opened as the mini-program pay receiver opens it,
     * shows its ad banner; nothing in the first commit fetches ads for it and the banner's bindData
     * sets none, so its list stays empty.
     */
    @Test
    public void payFailPageShowsItsAdBannerWithNoAds() {
        PaymentRequest order = new PaymentRequest();
        order.setDrug_order_id(7001);
        PayFailActivity page = Robolectric.buildActivity(PayFailActivity.class,
                PayFailActivity.makeIntent(RuntimeEnvironment.getApplication(), order, true)).setup().visible().get();
        PayAdbannerListView banner = page.findViewById(R.id.pay_ad_list);
        assertTrue(banner.isShown());
        RecyclerView ads = banner.findViewById(R.id.rcyList);
        assertEquals(0, ads.getAdapter() == null ? 0 : ads.getAdapter().getItemCount());
    }

    /**
     * A drug order's WeChat payment that the server answers with order info goes on to the mini
     * program; WeChat is not on the host, so the caller is told the order stays unpaid.
     */
    @Test
    public void drugOrderWeChatPayWithOrderInfoTellsItsAnswer() throws Exception {
        StubServer.ensureStarted().handle("java/order/wechat_app_pay", r -> "drug_order_id=" + r.required("drug_order_id"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PayManager.PayInfo info = new PayManager.PayInfo();
        info.setOrderType("drug_order");
        info.setOrderNum("7001");
        info.setCouponId("0");
        Boolean[] told = new Boolean[1];

        AliPayManager.INSTANCE.drugOrderWxPay(activity, info, (paid, success) -> {
            told[0] = success;
            return Unit.INSTANCE;
        });
        idleUntil(() -> told[0] != null);

        assertEquals(Boolean.FALSE, told[0]);
    }

    /** The mini program's answer, brought back by the MINI_PAY broadcast, reaches the payment waiting for it. */
    @Test
    public void miniProgramAnswerReachesTheWaitingPayment() throws Exception {
        PaymentRequest order = new PaymentRequest();
        order.setDrug_order_id(7001);
        PayFailActivity page = Robolectric.buildActivity(PayFailActivity.class,
                PayFailActivity.makeIntent(RuntimeEnvironment.getApplication(), order, true)).setup().visible().get();
        Boolean[] told = new Boolean[1];
        // WeChat is not on the host, so payByMini can't open the mini program: the callback is left as it leaves it.
        Field waiting = WeChatPayManager.class.getDeclaredField("payCallback");
        waiting.setAccessible(true);
        waiting.set(null, (Function1<WeChatPayManager.WxPayResponse, Unit>) response -> {
            told[0] = response.getSuccess();
            return Unit.INSTANCE;
        });

        page.sendBroadcast(new Intent("MINI_PAY").putExtra("DATA", "{\"order_type\":\"scale\",\"id\":1,\"success\":true}"));
        idleUntil(() -> told[0] != null);

        assertEquals(Boolean.TRUE, told[0]);
    }

    /** The pay-way picker stays up through a rotation: the fragment manager makes it again. */
    @Test
    public void payWayPickerIsMadeAgainAfterARotation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new CommonPayDialog(controller.get(), null).showDialog(controller.get().getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        CommonPayDialog again = (CommonPayDialog) controller.get().getSupportFragmentManager().findFragmentByTag("CommonPayDialog");
        assertTrue(again.getDialog().isShowing());
    }
}
