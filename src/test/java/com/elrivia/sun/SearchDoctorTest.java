/*
 * Opens the doctor search through a method call on a Flutter page, then checks the doctor list
 * after a sort, two area choices and a gender filter. doctors reads names from the RecyclerView's
 * attached rows through their data bindings. tap clicks a view and then advances the looper, so
 * panel animations and the resulting reloads can run. Because every reload is asynchronous, the
 * test waits with idleUntil after each change and then compares the names in order.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.databinding.PItemMyDoctorBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.FlutterFragmentActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.SearchDoctorActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.plugin.common.MethodCall;

/** A Flutter page's "appointmentFirst" opens the doctor search, which sorts, narrows by area and filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SearchDoctorTest {

    /** The doctors' names the list shows, in order. */
    private static List<String> doctors(SearchDoctorActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        // Only attached child views are read, so a row outside the laid-out area would be missed;
        // the tall screen qualifier gives room for the three doctors expected.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // A row whose binding is not a PItemMyDoctorBinding, or that has no binding at all,
            // fails the instanceof check and is skipped.
            if (row instanceof PItemMyDoctorBinding) {
                names.add(((PItemMyDoctorBinding) row).tvName.getText().toString());
            }
        }
        return names;
    }

    /** Taps a view and lets the panel's fade end and the list load. */
    private static void tap(View view) {
        view.performClick();
        // 300 ms of looper time lets posted animations and any request callbacks that are already
        // due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void theSearchSortsNarrowsByAreaAndFilters() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // The activity is made visible with a title and the Flutter route name; its
        // FlutterFragment is then looked up among the support fragments.
        FlutterFragmentActivity page = Robolectric.buildActivity(FlutterFragmentActivity.class,
                FlutterFragmentActivity.makeIntent(loggedIn, "预约", "AppointmentPage")).setup().visible().get();
        FlutterFragment flutter = (FlutterFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlutterFragment).findFirst().get();
        // The call is delivered on the page's native channel as though Dart had sent it, and the
        // returned flag must be true; handling it starts SearchDoctorActivity, which the page's
        // shadow records.
        assertTrue(flutter.getFlutterEngine().getDartExecutor().callNative(page.getChannelNative(),
                new MethodCall("appointmentFirst", new HashMap<>()), result -> { }));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchDoctorActivity.class.getName(), started.getComponent().getClassName());

        SearchDoctorActivity screen = Robolectric.buildActivity(SearchDoctorActivity.class, started).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // The first, unsorted load must produce three rows before their order is checked.
        idleUntil(() -> doctors(screen).size() == 3);
        assertEquals(List.of("王医生", "赵医生", "孙咨询师"), doctors(screen));

        tap(screen.findViewById(R.id.search_sort));
        tap(withText(root, "评分从高到低"));
        // Waiting on both the size and the first name keeps the old order from being read before
        // the re-sorted list arrives.
        idleUntil(() -> doctors(screen).size() == 3 && doctors(screen).get(0).equals("赵医生"));
        assertEquals(List.of("赵医生", "王医生", "孙咨询师"), doctors(screen));

        tap(screen.findViewById(R.id.search_area));
        // The click goes to the area label's parent view; confirm_area then applies the choice,
        // after which the search_area label must show the chosen province.
        tap((View) withText(root, "广东").getParent());
        tap(screen.findViewById(R.id.confirm_area));
        idleUntil(() -> doctors(screen).size() == 1);
        assertEquals(List.of("王医生"), doctors(screen));
        assertEquals("广东", ((android.widget.TextView) screen.findViewById(R.id.search_area)).getText().toString());

        tap(screen.findViewById(R.id.search_area));
        // Choosing the whole-country option lifts the area restriction, so all three rows must
        // return before the gender filter is tried.
        tap((View) withText(root, "全国").getParent());
        tap(screen.findViewById(R.id.confirm_area));
        idleUntil(() -> doctors(screen).size() == 3);
        tap(screen.findViewById(R.id.search_filter));
        tap(screen.findViewById(R.id.gender_female));
        tap(screen.findViewById(R.id.confirm));
        // Tapping gender_female and then confirm must narrow the list to two rows, compared in
        // order.
        idleUntil(() -> doctors(screen).size() == 2);
        assertEquals(List.of("赵医生", "孙咨询师"), doctors(screen));
    }
}
