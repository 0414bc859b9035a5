/*
 * Robolectric tests of the doctor's drug order screen, run on a tall 360dp by 1200dp display.
 * open() starts the stub server, logs in as the seeded doctor and builds the screen, and orders()
 * reads the order numbers visible in the ViewPager's current tab. The tests use these to check tab
 * filtering, search, opening an order, the tab counts and an unpaid WeChat payment. The tab counts
 * are kept on RoleHelper, outside any one screen, so the tests that touch them set them back to
 * null.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.tappable;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.elrivia.sun.ui.activity.patient.MyDrugOrderActivity;
import com.elrivia.sun.ui.activity.patient.PayFailActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The drug orders in their five tabs, searched by a drug's name; a row opens its order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MyDrugOrderTest {

    /** The orders the shown tab lists. */
    private static List<String> orders(MyDrugOrderActivity screen) {
        // instantiateItem on the current position hands back the adapter's fragment for the shown
        // tab, not a new page.
        ViewPager pager = screen.findViewById(R.id.vp);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // The page's view may not exist yet; an empty list then lets the idleUntil polls below
        // keep waiting instead of failing.
        if (page.getView() == null) {
            return List.of();
        }
        // Only rows holding an order number and actually shown count, so views of hidden tabs or
        // hidden rows are left out.
        return views(page.getView(), TextView.class).stream().filter(v -> v.getId() == R.id.tv_order_no && v.isShown())
                .map(v -> v.getText().toString()).collect(Collectors.toList());
    }

    /** Logs in as the seeded doctor and opens the drug orders. */
    private static MyDrugOrderActivity open() throws Exception {
        // The server must be running before the login request is sent.
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        // The drug order intent is made from the login activity, and the test waits for that
        // activity to finish so that the login is complete.
        idleUntil(loggedIn::isFinishing);
        return Robolectric.buildActivity(MyDrugOrderActivity.class, MyDrugOrderActivity.makeIntent(loggedIn)).setup().visible().get();
    }

    @Test
    public void theTabsFilterTheOrdersTheSearchNarrowsThemAndARowOpensItsOrder() throws Exception {
        MyDrugOrderActivity screen = open();
        View root = screen.getWindow().getDecorView();
        // The 全部 tab first lists four orders with the highest order number first: 7103, 7102,
        // 7101, then 7001.
        idleUntil(() -> orders(screen).size() == 4);
        assertEquals(List.of("订单号：7103", "订单号：7102", "订单号：7101", "订单号：7001"), orders(screen));

        ((View) withText(root, "待支付").getParent()).performClick();
        // The 待支付 tab narrows the list to the one unpaid order, 7001.
        idleUntil(() -> orders(screen).size() == 1);
        assertEquals(List.of("订单号：7001"), orders(screen));

        ((View) withText(root, "订单号：7001").getParent()).performClick();
        // Tapping the order's row starts CheckPrescriptionActivity. The test builds that intent
        // itself and waits for the title that arrives from the server.
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckPrescriptionActivity.class.getName(), order.getComponent().getClassName());
        CheckPrescriptionActivity opened = Robolectric.buildActivity(CheckPrescriptionActivity.class, order).setup().visible().get();
        idleUntil(() -> "李患者的寄药单".contentEquals(((TextView) opened.findViewById(R.id.tvTitle)).getText()));
        assertEquals("李患者的寄药单", ((TextView) opened.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(withText(opened.getWindow().getDecorView(), "布洛芬缓释胶囊").isShown());

        ((View) withText(root, "全部").getParent()).performClick();
        // After switching back to 全部, the search box is opened and 头孢 typed, which leaves order
        // 7102 as the only match.
        screen.findViewById(R.id.ll_search).performClick();
        ((EditText) screen.findViewById(R.id.et_search)).setText("头孢");
        idleUntil(() -> orders(screen).size() == 1);
        assertEquals(List.of("订单号：7102"), orders(screen));
    }

    /** The bar shows its back arrow and title; once the counts come, a tab shows its label and beside it its count. */
    @Test
    public void theBarGoesBackAndTheTabsShowTheirLabelsAndCounts() throws Exception {
        MyDrugOrderActivity screen = open();
        View root = screen.getWindow().getDecorView();
        assertTrue(withText(root, "药品订单").isShown());
        // The drug_order broadcast makes the screen fetch its tab counts; the test then waits for
        // the 待支付 tab's count view to show.
        screen.sendBroadcast(new Intent("drug_order"));
        idleUntil(() -> ((TextView) ((View) withText(root, "待支付").getParent()).findViewById(android.R.id.text2)).isShown());
        // The counts are cleared for later tests right away. The count already on the screen is
        // still read after this.
        RoleHelper.setDrugNum(null);
        View unpaid = (View) withText(root, "待支付").getParent();
        // The unpaid tab's count is 1, the single order 7001 listed under it.
        assertEquals("1", ((TextView) unpaid.findViewById(android.R.id.text2)).getText().toString());
        // No visible tab text contains a comma, so label and count sit in separate views rather
        // than one joined string.
        assertTrue(views(screen.findViewById(R.id.pager_tabs), TextView.class).stream().noneMatch(t -> t.isShown() && t.getText().toString().contains(",")));
        // tappable finds the clickable view for the back arrow; the click finishes the screen.
        tappable(screen.findViewById(R.id.tv_back)).performClick();
        assertTrue(screen.isFinishing());
    }

    /** With no counts fetched before, the counts that the screen fetches on opening show beside the labels. */
    @Test
    public void theTabsShowTheCountsFetchedOnOpening() throws Exception {
        // The counts start cleared, so the 1 shown can only come from the fetch made when the
        // screen opens.
        RoleHelper.setDrugNum(null);
        try {
            MyDrugOrderActivity screen = open();
            View root = screen.getWindow().getDecorView();
            idleUntil(() -> ((TextView) ((View) withText(root, "待支付").getParent()).findViewById(android.R.id.text2)).isShown());
            assertEquals("1", ((TextView) ((View) withText(root, "待支付").getParent()).findViewById(android.R.id.text2)).getText().toString());
        } finally {
            // The counts are cleared again even if an assertion fails, so no other test sees them.
            RoleHelper.setDrugNum(null);
        }
    }

    /** A drug order's WeChat payment comes back unpaid: the payment is given up on the server and the pay-fail page opens. */
    @Test
    public void anUnpaidDrugPaymentOpensThePayFailPage() throws Exception {
        StubServer server = StubServer.ensureStarted();
        MyDrugOrderActivity screen = open();
        // The shadow ActivityManager is given one task whose top activity is this screen, so code
        // that checks the foreground activity finds the drug order screen.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = screen.getComponentName();
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(top));
        // Old toasts are cleared so that the assertNull below only sees toasts raised by this
        // payment.
        ShadowToast.reset();
        // A payment under way: giving it up leaves the order unpaid again.
        server.store.first("drug_orders", "id", "7001").addProperty("pay_status", "PAYING");

        // A MINI_PAY broadcast whose DATA JSON reports a failed payment (success false) for drug
        // order 7001.
        screen.sendBroadcast(new Intent("MINI_PAY").putExtra("DATA", "{\"order_type\":\"drug\",\"id\":7001,\"success\":false}"));
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent fail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayFailActivity.class.getName(), fail.getComponent().getClassName());
        // The server's give-up may land after the pay-fail page is started, so the status is
        // polled until it reads UNPAY.
        idleUntil(() -> "UNPAY".equals(Store.text(server.store.first("drug_orders", "id", "7001"), "pay_status")));
        assertEquals("UNPAY", Store.text(server.store.first("drug_orders", "id", "7001"), "pay_status"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // The pay-fail page is built from the captured intent to check its texts.
        PayFailActivity page = Robolectric.buildActivity(PayFailActivity.class, fail).setup().visible().get();
        View root = page.getWindow().getDecorView();
        assertTrue(withText(root, "支付结果").isShown());
        assertTrue(withText(root, "支付失败，订单未支付").isShown());
        assertTrue(withText(root, "返回").isShown());
        // The retry button is checked by a laid-out height above zero rather than by isShown.
        assertTrue(withText(root, "重新支付").getHeight() > 0);
    }
}
