/*
 * Logs in as the seeded doctor and opens the coupon tab screen for user "1". It waits until the
 * server's coupons appear, then checks the title, the single tab and the text of both coupons.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;

import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.patient.CouponTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons: the screen lists the logged-in user's coupons from the server. */
@RunWith(RobolectricTestRunner.class)
public class CouponTabTest {

    @Before
    public void startServer() {
        // Each test needs the server up before its login.
        StubServer.ensureStarted();
    }

    @Test
    public void theCouponScreenShowsTheUsersCoupons() throws Exception {
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        CouponTabActivity screen = Robolectric.buildActivity(CouponTabActivity.class,
                CouponTabActivity.intentFor(loggedIn, "1")).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // The coupons load asynchronously, so the wait runs until one coupon's text is on screen;
        // contentEquals compares it with the view's CharSequence as it is.
        idleUntil(() -> views(root, TextView.class).stream()
                .anyMatch(t -> "购药立减10元".contentEquals(t.getText())));
        withText(root, "优惠券");
        StartTest.tappable(withText(root, "全部")); // the one tab's text
        withText(root, "满100元减20元，问诊可用");
        withText(root, "购药立减10元");
    }
}
