/*
 * Runs the doctor's appointment screens against the in-process StubServer after logging in as the
 * seeded doctor account. Each test seeds or reuses server rows, drives an activity under
 * Robolectric and waits for its asynchronous requests with a polling await. It then checks both
 * the screen and the Store rows the requests changed. The cancel test reads the broadcast the
 * activity sends, the logistics tests find text by walking the window's views and testing which
 * are on screen, and the rating test reads the evaluation row the server stored.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;


import com.elrivia.sun.AccountConfig;
import com.elrivia.sun.StartTest;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AuthModule;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.patient.FeedbackActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The doctor's appointment jobs against the server stand-in, logged in as the seeded doctor. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {

    /**
     * Checks up to 2000 times, running due main-looper work and then sleeping 10 ms each round, so
     * at least 20 seconds in all, which lets callbacks from network threads arrive. The final
     * assert fails the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void logIn() throws Exception {
        // The server must be running before the login request below is sent.
        StubServer.ensureStarted();
        HashMap<String, String> account = new HashMap<>();
        account.put("phone", "13800000001");
        account.put("password", "123456");
        AtomicReference<HashMap<String, String>> session = new AtomicReference<>();
        // The callback only records the response; it is delivered while await idles the main
        // looper.
        ServiceFactory.of(AuthModule.class).login(account).enqueue(new ApiCallback<HashMap<String, String>>() {
            @Override
            protected void handleResponse(HashMap<String, String> response) {
                session.set(response);
            }
        });
        await(() -> session.get() != null);
        // Saves the returned token through AccountConfig before any test builds its activity.
        AccountConfig.save(session.get().get("token"), 1, "");
    }

    /** A fresh order of the seeded doctor, waiting for the visit. */
    private static JsonObject newAppointment(long id) {
        // Inserts the row straight into the server's appointments table and returns the stored
        // object. Later assertions read fields such as status and point from this same object, so
        // the tests rely on the server's updates showing on it. Each test passes its own id so the
        // seeded rows do not collide.
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("doctor_id", 1);
        row.addProperty("patient_id", 2);
        row.addProperty("type", "IMAGE_TEXT");
        row.addProperty("status", "WAIT_VISIT");
        return StubServer.ensureStarted().store.insert("appointments", row);
    }

    @Test
    public void doctorCancelsWithAPresetReasonAndTheListIsTold() throws Exception {
        JsonObject order = newAppointment(5901);
        CancelAppointmentActivity activity = Robolectric.buildActivity(CancelAppointmentActivity.class,
                CancelAppointmentActivity.makeIntent(RuntimeEnvironment.getApplication(), 5901, "DOCTOR_COMMON"))
                .setup().get();
        RadioButton two = activity.findViewById(R.id.rb_two);
        assertEquals("建议预约原主诊医生", two.getText().toString());
        two.setChecked(true);

        // Invokes the post action directly with a RoboMenuItem carrying its id, with no toolbar
        // involved.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_post));
        // The list is fetched once and await polls that same list, so the test relies on it
        // growing as broadcasts are sent.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        await(() -> !sent.isEmpty());

        assertEquals("DOCTOR_CANCEL", Store.text(order, "status"));
        assertEquals("建议预约原主诊医生", Store.text(order, "cancel_reason"));
        // Takes the most recent broadcast as the list update.
        Intent update = sent.get(sent.size() - 1);
        assertEquals("UPDATE_APPOINTMENT_LIST", update.getAction());
        // The extra is read with a default of 0 when absent, which would not match 5901.
        assertEquals(5901, update.getLongExtra("DATA_ID", 0));
    }

    @Test
    public void followsEachDrugOrdersShipmentOnItsOwnPage() throws Exception {
        // makeIntent takes no context, so setClass points the intent at the activity. The two ids
        // each get their own page.
        Intent intent = LogisticsInfoActivity.makeIntent(5001, new ArrayList<>(Arrays.asList("7001", "7002")), 0)
                .setClass(RuntimeEnvironment.getApplication(), LogisticsInfoActivity.class);
        // visible() attaches the window so that views are laid out and getGlobalVisibleRect can
        // report them.
        LogisticsInfoActivity activity = Robolectric.buildActivity(LogisticsInfoActivity.class, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        // Only the first order's carrier is on screen at first; the second order's carrier appears
        // only after its tab is clicked.
        await(() -> onScreen(root, "顺丰速运"));
        assertTrue(onScreen(root, "运单号：SF1000000001"));
        assertFalse(onScreen(root, "中通快递"));

        View second = StartTest.withText(root, "寄药单2");
        // The tab must be shown and have a height, so the click is on a tab that is actually
        // reachable.
        assertTrue(second.isShown() && second.getHeight() > 0);
        second.performClick();
        await(() -> onScreen(root, "中通快递"));
        assertTrue(onScreen(root, "运单号：ZT2000000002"));
        assertFalse(onScreen(root, "顺丰速运"));
    }

    @Test
    public void aSingleDrugOrdersShipmentShowsOnceWithoutTabs() throws Exception {
        Intent intent = LogisticsInfoActivity.makeIntent(5001, new ArrayList<>(Arrays.asList("7001")), 0)
                .setClass(RuntimeEnvironment.getApplication(), LogisticsInfoActivity.class);
        LogisticsInfoActivity activity = Robolectric.buildActivity(LogisticsInfoActivity.class, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        await(() -> onScreen(root, "顺丰速运"));
        // Exactly one shown view with the carrier name means the single shipment is not drawn
        // twice. The absent tab label below shows that no tabs are drawn.
        assertEquals(1, StartTest.views(root, TextView.class).stream().filter(v -> v.isShown() && "顺丰速运".contentEquals(v.getText())).count());
        assertFalse(onScreen(root, "寄药单1"));
    }

    /** Whether a view showing text is laid out within the window's visible area. */
    private static boolean onScreen(View root, String text) {
        // isShown requires the view and all its ancestors to be visible, and getGlobalVisibleRect
        // returns false when no part of the view lies inside the window. Text on hidden pages
        // therefore does not count.
        return StartTest.views(root, TextView.class).stream().anyMatch(v -> v.isShown()
                && text.contentEquals(v.getText()) && v.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void aPatientRatesTheDoctorOfAnOrder() throws Exception {
        JsonObject order = newAppointment(5902);
        // Converts the stored row with the server's Gson into the entity FeedbackActivity expects,
        // so the screen gets the same fields the server holds.
        AppointmentOrderDetail detail = StubServer.GSON.fromJson(order, AppointmentOrderDetail.class);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                FeedbackActivity.makeIntent(RuntimeEnvironment.getApplication(), detail)).setup().get();
        TextView doctor = activity.findViewById(R.id.tv_doctor_name);
        // The doctor's name loads asynchronously; waiting for it means the screen is ready before
        // it is rated.
        await(() -> "王医生".equals(doctor.getText().toString()));

        ((RatingBar) activity.findViewById(R.id.rating_bar0)).setRating(5);
        ((RatingBar) activity.findViewById(R.id.rating_bar1)).setRating(4);
        ((RatingBar) activity.findViewById(R.id.rating_bar2)).setRating(3);
        ((EditText) activity.findViewById(R.id.et_others)).setText("耐心细致");
        activity.findViewById(R.id.tvConfirm).performClick();
        await(activity::isFinishing);

        // Reads point from the seeded order object, which depends on the server updating that same
        // object.
        assertTrue(order.get("point").getAsBoolean());
        JsonObject rating = StubServer.ensureStarted().store.first("evaluations", "appointment_id", "5902");
        assertEquals("耐心细致", Store.text(rating, "evaluate_content"));
        // Scores are stored as float text. The 5 given to bar 0 comes back as punctuality and the
        // 3 given to bar 2 as attitude.
        assertEquals("5.0", Store.text(rating, "punctuality_score"));
        assertEquals("3.0", Store.text(rating, "attitude_score"));
    }
}
