/*
 * Tests SelectDrugActivity, the drug picker of an order: how its cart is kept as a draft on the
 * stub server when the doctor leaves, and where next sends the cart. pickerOfANewOrder runs an
 * invite screen test to create a new APP order that waits for diagnosis, and returns the picker's
 * start intent without launching it. putAmlodipineInTheCart then adds one drug through its usage
 * page and waits until the cart count reads 1. The tests drive the picker's lifecycle by hand,
 * follow next either to AppointmentDetailActivity or onto the event bus, and check rows in the
 * server's store. One test deletes the rows it made, so later tests see the record's orders as
 * before.
 */
package com.selnotor.medication;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.google.gson.JsonObject;
import com.selnotor.common.event.ActionEvent;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;
import com.selnotor.prescription.PrescriptionInviteActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.ganguo.library.event.bus.BusProvider;

/** The drug picker of a new order: its cart kept as a draft, and going on from the cart. */
@RunWith(RobolectricTestRunner.class)
public class SelectDrugActivityTest {

    /**
     * The Robolectric application, whose shadow records every activity the tests start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    /** The picker as the invite screen opens it for one of the doctor's patients (a new order). */
    private Intent pickerOfANewOrder() throws Exception {
        // Runs another test's body as setup; it leaves a new order in the store, which the query
        // below picks out.
        new PrescriptionInviteActivityTest().invitingAPatientOfTheListOpensDrugSelectionOnANewOrder();
        java.util.List<JsonObject> orders = StubServer.ensureStarted().store.where("appointments", row -> row.has("invite_type")
                && "APP".equals(row.get("invite_type").getAsString()) && "WAIT_DIAGNOSIS".equals(row.get("status").getAsString()));
        // The last match is taken as the order just made; get throws if nothing matched.
        JsonObject order = orders.get(orders.size() - 1);
        // A bare Activity is the caller; under Robolectric, start only records the intent, which
        // is returned unlaunched so a test can open the picker more than once.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SelectDrugActivity.start(caller, order.get("id").getAsLong(), order.get("record_id").getAsLong(), 10);
        return shadowOf(app).getNextStartedActivity();
    }

    private static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Unlike the other layOut helpers, this one also runs the queued main-looper tasks after
        // the layout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks 苯磺酸氨氯地平片 from the first class and saves its usage; the cart then counts one. */
    public static void putAmlodipineInTheCart(SelectDrugActivity activity) throws Exception {
        await(() -> {
            RecyclerView drugs = activity.findViewById(R.id.right_rcy);
            return drugs.getAdapter() != null && drugs.getAdapter().getItemCount() >= 2;
        });
        layOut(activity);
        RecyclerView drugs = activity.findViewById(R.id.right_rcy);
        View row = null;
        // Scans every visible row and keeps the last one whose name starts with the drug's;
        // startsWith allows more text after the name on the row.
        for (int i = 0; i < drugs.getChildCount(); i++) {
            TextView name = drugs.getChildAt(i).findViewById(R.id.drugname);
            if (name != null && name.getText().toString().startsWith("苯磺酸氨氯地平片")) {
                row = drugs.getChildAt(i);
            }
        }
        // A null here means the drug was not among the rows the layout built.
        assertNotNull(row);
        row.findViewById(R.id.select_btn).performClick();
        // select_btn opens the usage page as a SingleFragmentActivity, which is built here from
        // the recorded intent.
        Intent usage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), usage.getComponent().getClassName());
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, usage).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.morning_et)).setText("1");
        ((EditText) page.findViewById(R.id.number_et)).setText("2");
        // Saving morning 1 and number 2 puts the drug in the picker's cart, which the picker shows
        // as a count of 1.
        page.findViewById(R.id.save_tv).performClick();
        TextView count = activity.findViewById(R.id.drug_num_text);
        await(() -> "1".equals(count.getText().toString()));
    }

    /** The picker the intent opens, with 苯磺酸氨氯地平片 in its cart. */
    private static ActivityController<SelectDrugActivity> withAmlodipine(Intent intent) throws Exception {
        // The controller is kept, not only the activity, so tests can later drive pause, stop and
        // destroy.
        ActivityController<SelectDrugActivity> picker = Robolectric.buildActivity(SelectDrugActivity.class, intent).setup();
        putAmlodipineInTheCart(picker.get());
        return picker;
    }

    @Test
    public void leavingSavesTheCartAsADraftCancelsTheUnsentOrderAndOpeningAgainReloadsIt() throws Exception {
        Intent intent = pickerOfANewOrder();
        // The id is kept as text, the form these store lookups are given; 0 would mean the extra
        // is missing.
        String appointmentId = String.valueOf(intent.getLongExtra("appointment_id", 0));
        ActivityController<SelectDrugActivity> first = withAmlodipine(intent);

        // Robolectric does not run the later lifecycle steps after back by itself, so the test
        // drives pause, stop and destroy, and the picker's leaving requests then go out.
        first.get().onBackPressed();
        first.pause().stop().destroy();
        StubServer server = StubServer.ensureStarted();
        // Both effects of leaving are awaited: a draft row for this order, and the order's status
        // turning DOCTOR_CANCEL.
        await(() -> server.store.first("drug_drafts", "appointment_id", appointmentId) != null
                && "DOCTOR_CANCEL".equals(server.store.first("appointments", "id", appointmentId).get("status").getAsString()));
        JsonObject draft = server.store.first("drug_drafts", "appointment_id", appointmentId);
        assertTrue(draft.get("prescription").toString().contains("苯磺酸氨氯地平片"));
        assertEquals("取消邀请", server.store.first("appointments", "id", appointmentId).get("cancel_reason").getAsString());

        // The same intent opens a new picker; nothing is picked this time, so the count of 1 can
        // only come from the reloaded draft.
        SelectDrugActivity again = Robolectric.buildActivity(SelectDrugActivity.class, intent).setup().get();
        TextView count = again.findViewById(R.id.drug_num_text);
        await(() -> "1".equals(count.getText().toString()));
    }

    /** An order whose fill page the doctor saved is kept when he then leaves the picker. */
    @Test
    public void leavingAfterTheFillPageWasSavedKeepsTheOrder() throws Exception {
        Intent intent = pickerOfANewOrder();
        String appointmentId = String.valueOf(intent.getLongExtra("appointment_id", 0));
        ActivityController<SelectDrugActivity> picker = withAmlodipine(intent);
        // next leads to the fill page; peek keeps the intent queued so it can be taken and built
        // below.
        picker.get().findViewById(R.id.next_btn).performClick();
        await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && AppointmentDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // visible() attaches the window, so the fill page's views report themselves as shown.
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        View root = page.getWindow().getDecorView();
        await(() -> {
            layOut(page);
            // The fill page is expected to show exactly two inputs.
            return com.elrivia.sun.StartTest.views(root, EditText.class).size() == 2;
        });
        for (EditText input : com.elrivia.sun.StartTest.views(root, EditText.class)) {
            // The input hinted 请输入医嘱 is left empty and the other gets 高血压.
            input.setText("请输入医嘱".equals(String.valueOf(input.getHint())) ? "" : "高血压");
        }
        com.elrivia.sun.StartTest.withText(root, "保存").performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Saving brings up a dialog; 暂不上传 answers it and the fill page then finishes.
        com.elrivia.sun.StartTest.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不上传").performClick();
        await(page::isFinishing);

        // Leaving now must keep the order, which stays WAIT_DIAGNOSIS as checked below, while the
        // draft is still written.
        picker.get().onBackPressed();
        picker.pause().stop().destroy();
        StubServer server = StubServer.ensureStarted();
        await(() -> server.store.first("drug_drafts", "appointment_id", appointmentId) != null);
        // the picker opened again has its draft back (its requests follow the cancel that leaving could send)
        TextView count = Robolectric.buildActivity(SelectDrugActivity.class, intent).setup().get().findViewById(R.id.drug_num_text);
        await(() -> "1".equals(count.getText().toString()));
        assertEquals("WAIT_DIAGNOSIS", server.store.first("appointments", "id", appointmentId).get("status").getAsString());
        // the record's past case of this order is titled by its date and its kind
        assertTrue(server.store.first("prescription_history", "id", appointmentId).get("titile").getAsString().endsWith(" 快速开药"));
        // the record's orders and past cases as they were, for the tests that run after this one
        server.store.table("appointments").removeIf(h -> Store.text(h, "id").equals(appointmentId));
        server.store.table("prescription_history").removeIf(h -> Store.text(h, "id").equals(appointmentId));
        for (String table : new String[]{"record_drug_history", "questionnaire_answers", "drug_drafts"}) {
            server.store.table(table).removeIf(h -> Store.text(h, "appointment_id").equals(appointmentId));
        }
    }

    @Test
    public void nextOnTheCartOpensTheOrdersFillPageWithTheCartsDrug() throws Exception {
        SelectDrugActivity activity = Robolectric.buildActivity(SelectDrugActivity.class, pickerOfANewOrder()).setup().get();
        putAmlodipineInTheCart(activity);

        activity.findViewById(R.id.next_btn).performClick();
        await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && AppointmentDetailActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent fill = shadowOf(app).getNextStartedActivity();
        // IN_TYPE and FROM are compared with fixed values, while CONTINUE_DATA is checked only for
        // the drug's name.
        assertEquals("DRUG_DATA_TO_IMPORT_COVER", fill.getStringExtra("IN_TYPE"));
        assertEquals(22, fill.getIntExtra("FROM", 0));
        assertTrue(fill.getStringExtra("CONTINUE_DATA").contains("苯磺酸氨氯地平片"));
    }

    @Test
    public void theContinueClassImportsARecordsPastPrescriptionOnTheFillPage() throws Exception {
        // The ids below belong to rows the stub server already holds, so no order is created here.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // 李患者's video consult: his record has a past prescription, so the classes end with 继续开方 (-4)
        SelectDrugActivity.start(caller, 5002L, 301L, 10);
        SelectDrugActivity activity = Robolectric.buildActivity(SelectDrugActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView classes = activity.findViewById(R.id.left_rcy);
        // Four classes are expected, the last of them being the continue class.
        await(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == 4);
        layOut(activity);
        // Child 3 is the fourth and last class.
        classes.getChildAt(3).performClick();

        View[] row = new View[1];
        // The past prescriptions show in a visible HistoryRecordFragment; each round lays the
        // screen out and looks for the row by its title.
        await(() -> {
            layOut(activity);
            for (androidx.fragment.app.Fragment shown : activity.getSupportFragmentManager().getFragments()) {
                if (shown instanceof com.selnotor.medication.recommend.HistoryRecordFragment && shown.isVisible()) {
                    RecyclerView list = shown.getView().findViewById(R.id.recyclerView);
                    row[0] = PrescriptionInviteActivityTest.rowWith(list, R.id.tv_title, "2026-11-20 复诊开药");
                }
            }
            return row[0] != null;
        });
        // tvContinue imports that past prescription: the fill page it opens is for order 5002 and
        // carries 缬沙坦胶囊 in CONTINUE_DATA.
        row[0].findViewById(R.id.tvContinue).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent fill = shadowOf(app).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), fill.getComponent().getClassName());
        assertEquals(5002L, fill.getParcelableExtra("DATA", com.elrivia.sun.entity.AppointmentOrderDetail.class).getId());
        assertTrue(fill.getStringExtra("CONTINUE_DATA").contains("缬沙坦胶囊"));
    }

    /** Opened from the fill page to add drugs: next hands the cart back to that page on the bus, and no fill page opens. */
    @Test
    public void nextOnTheCartOpenedFromTheFillPageHandsTheDrugsBackToIt() throws Exception {
        android.app.Activity fillPage = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // inType FillToAddDrug and evHashCode mark the picker as opened from a fill page;
        // evHashCode is the caller's hashCode, which the event must carry back.
        Intent intent = new Intent(fillPage, SelectDrugActivity.class).putExtra("appointment_id", 5002L)
                .putExtra("record_id", 301L).putExtra("inType", "FillToAddDrug").putExtra("evHashCode", fillPage.hashCode());
        SelectDrugActivity activity = Robolectric.buildActivity(SelectDrugActivity.class, intent).setup().get();
        putAmlodipineInTheCart(activity);

        java.util.List<ActionEvent> got = new java.util.ArrayList<>();
        // An Otto subscriber in the fill page's place, collecting every ActionEvent posted while
        // it is registered.
        Object fillPageListener = new Object() {
            @com.squareup.otto.Subscribe
            public void on(ActionEvent event) {
                got.add(event);
            }
        };
        BusProvider.register(fillPageListener);
        // idle runs the main-looper tasks that post the event; the finally block takes the
        // listener off the bus even if the click throws, so it does not linger into later tests.
        try {
            activity.findViewById(R.id.next_btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            BusProvider.unregister(fillPageListener);
        }
        // Exactly one event arrives, addressed by the fill page's hashCode and carrying the cart's
        // drug.
        assertEquals(1, got.size());
        assertEquals(fillPage.hashCode(), got.get(0).getEvHashCode());
        assertEquals("addDrugResult", got.get(0).getAction());
        assertTrue(String.valueOf(got.get(0).getData()).contains("苯磺酸氨氯地平片"));
        // The picker finishes without starting any activity, so getNextStartedActivity returns
        // null.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
