/*
 * Robolectric test that logs in as the doctor, opens the main screen from the activity the login
 * started, switches to the 我的 tab and taps its 处方记录 row. It then checks that the started page is a
 * FlutterGeneConfirmActivity whose Flutter fragment starts at the MedicalServicePage route on the
 * patient medical service native channel. Login, idling and tapping come from the StartTest and
 * MineAndAccountTest helpers.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.databinding.FragmentMineBinding;
import com.elrivia.sun.ui.activity.FlutterGeneConfirmActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.selnotor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.flutter.embedding.android.FlutterFragment;

/** The prescription records entry of the mine tab opens the medical service page. */
@RunWith(RobolectricTestRunner.class)
public class MinePrescriptionRecordTest {

    @Test
    public void thePrescriptionRecordsOpenTheMedicalServicePage() throws Exception {
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        // The main screen is built from the intent the login screen started, so the login has to
        // finish first.
        idleUntil(loggedIn::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup().visible().get();
        StartTest.withText(main.getWindow().getDecorView(), "我的").performClick();
        // The 我的 tab's fragment is found by its tag f3, and the test waits for its view, because
        // binding the row needs the inflated view.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("f3") != null
                && main.getSupportFragmentManager().findFragmentByTag("f3").getView() != null);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("f3");
        MineAndAccountTest.tap(MineAndAccountTest.mineRow(DataBindingUtil.bind(mine.getView()), "处方记录"));

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FlutterGeneConfirmActivity.class.getName(), open.getComponent().getClassName());
        FlutterGeneConfirmActivity page = Robolectric.buildActivity(FlutterGeneConfirmActivity.class, open).setup().visible().get();
        // The Flutter page is whichever of the host's fragments is a FlutterFragment, and its
        // arguments carry the starting route.
        FlutterFragment flutter = (FlutterFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlutterFragment).findFirst().get();
        String route = flutter.getArguments().getString("initial_route");
        // Only the route's part before the first '?' is compared, so query parameters don't
        // matter, and the full route serves as the failure message.
        assertEquals(route, "MedicalServicePage", route.substring(0, route.indexOf('?')));
        assertEquals("selnotor120.patient.medical.service", page.getChannelNative());
    }
}
