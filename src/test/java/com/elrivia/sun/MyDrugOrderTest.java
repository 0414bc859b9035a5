package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.elrivia.sun.ui.activity.patient.MyDrugOrderActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** P6-12: the drug orders in their five tabs, searched by a drug's name; a row opens its order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MyDrugOrderTest {

    /** The orders the shown tab lists. */
    private static List<String> orders(MyDrugOrderActivity screen) {
        ViewPager pager = screen.findViewById(R.id.vp);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        if (page.getView() == null) {
            return List.of();
        }
        return views(page.getView(), TextView.class).stream().filter(v -> v.getId() == R.id.tv_order_no && v.isShown())
                .map(v -> v.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void theTabsFilterTheOrdersTheSearchNarrowsThemAndARowOpensItsOrder() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        MyDrugOrderActivity screen = Robolectric.buildActivity(MyDrugOrderActivity.class,
                MyDrugOrderActivity.makeIntent(loggedIn)).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> orders(screen).size() == 3);
        assertEquals(List.of("订单号：7102", "订单号：7101", "订单号：7001"), orders(screen));

        ((View) withText(root, "待支付,").getParent()).performClick();
        idleUntil(() -> orders(screen).size() == 1);
        assertEquals(List.of("订单号：7001"), orders(screen));

        ((View) withText(root, "订单号：7001").getParent()).performClick();
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckPrescriptionActivity.class.getName(), order.getComponent().getClassName());

        ((View) withText(root, "全部,").getParent()).performClick();
        screen.findViewById(R.id.ll_search).performClick();
        ((EditText) screen.findViewById(R.id.et_search)).setText("头孢");
        idleUntil(() -> orders(screen).size() == 1);
        assertEquals(List.of("订单号：7102"), orders(screen));
    }
}
