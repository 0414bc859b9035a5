/*
 * Hosts AllScaleListFragment and ScaleListFragment in SingleFragmentActivity against the
 * StubServer, after logging in through SystemDrugListActivityTest. The first test lists the
 * server's scales and filters them with the search box. It then sends one through a SEND_SCALE
 * broadcast and reads the appointment_scales record stored for the order. The second test lists
 * the scales already sent for an order with their finished state, and flips one through a
 * REFRESH_ITEMSCALE broadcast. Loading is asynchronous, so each check polls with await until the
 * rows appear.
 */
package com.elrivia.sun.ui.fragment;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** An order's scales: the server's scales listed and searched by name, one sent to the patient stored for the order; the scales sent shown with their state. */
@RunWith(RobolectricTestRunner.class)
public class AllScaleListFragmentTest {

    /**
     * Both tests call the server, so each first needs the logged-in session that the drug-list
     * test's login sets up.
     */
    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    /**
     * Walks the tree depth-first and returns the first RecyclerView met, or null if there is none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The names shown in the list's rows. */
    private static List<String> names(RecyclerView list) {
        // Measuring and laying out on every call makes the RecyclerView bind rows for its current
        // data, so each await poll sees the latest rows; 3000 pixels of height fits all the
        // expected rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row whose first child is not a TextView adds no name, so only rows shaped like a
            // scale row are counted.
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView) {
                names.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
            }
        }
        return names;
    }

    @Test
    public void theServersScalesAreListedSearchedAndOneIsSentForTheOrder() throws Exception {
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setId(5001);
        order.setRecord_id(301);
        order.setDoctor_id(1);
        order.setTid("team_5001");
        Intent intent = SingleFragmentActivity.intentFor(org.robolectric.RuntimeEnvironment.getApplication(), "量表",
                AllScaleListFragment.getArgs(order, "ALL", true));
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().visible().get();
        RecyclerView list = list(screen.getWindow().getDecorView());
        // The stub's scale list gives three rows, and the second child of each row shows the
        // question count.
        await(() -> names(list).size() == 3);
        assertEquals("焦虑自评量表(SAS)", names(list).get(0));
        assertEquals("20题", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());

        EditText search = screen.findViewById(com.elrivia.sun.doctor.R.id.search);
        // The search filters by name, leaving the single scale whose name matches the typed text.
        search.setText("睡眠");
        await(() -> names(list).size() == 1);
        assertEquals("匹兹堡睡眠质量指数", names(list).get(0));

        // The broadcast is limited to this package and carries the scale id. The test waits for
        // the screen to finish, then expects the record stored for appointment 5001 to hold scale
        // id 9503 with PATIENT as its type.
        screen.sendBroadcast(new Intent("SEND_SCALE").setPackage(screen.getPackageName()).putExtra("DATA_ID", 9503));
        await(screen::isFinishing);
        JsonObject sent = StubServer.ensureStarted().store.first("appointment_scales", "appointment_id", "5001");
        assertEquals(9503, sent.get("scale_id").getAsLong());
        assertTrue("PATIENT".equals(sent.get("type").getAsString()));
    }

    @Test
    public void anOrdersSentScalesShowWhetherTheyWereFinishedAndABroadcastMarksOneFinished() throws Exception {
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setId(5002);
        order.setTid("team_5002");
        Intent intent = SingleFragmentActivity.intentFor(org.robolectric.RuntimeEnvironment.getApplication(), "量表",
                ScaleListFragment.getArgs(order, true));
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().visible().get();
        RecyclerView list = list(screen.getWindow().getDecorView());
        await(() -> names(list).size() == 2);
        assertEquals("焦虑自评量表(SAS)", names(list).get(0));
        assertEquals("已完成", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("未完成", ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(1)).getText().toString());

        // A Scales with questionnaire_id 9602 and finish set to true targets the second row, which
        // should switch from unfinished to finished.
        com.elrivia.sun.entity.Scales done = new com.elrivia.sun.entity.Scales();
        done.questionnaire_id = 9602;
        done.finish = true;
        screen.sendBroadcast(new Intent("REFRESH_ITEMSCALE").putExtra("DATA", done));
        await(() -> {
            // names is called only for its measure and layout, so the row is rebound before its
            // state text is read.
            names(list);
            return "已完成".contentEquals(((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(1)).getText());
        });
    }
}
