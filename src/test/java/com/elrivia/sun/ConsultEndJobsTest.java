/*
 * Covers the doctor's closing remark screen and the dialog shown when a video consult ends,
 * against the stub server. @Before logs in as the doctor and drains the activities the login
 * started, so later started-activity checks see only what each test starts. finishDialog inserts a
 * VISITING video appointment row and builds the dialog's intent for it. @After removes the rows
 * 5951 and 5952 that finishDialog may have added. Tests check toasts, whether a screen finishes,
 * the order detail intent and the appointment's status in the store.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.FinishVConsultDialogActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.ConsultEndRemarkActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The doctor's consult closing remark, and the end of a video consult. */
@RunWith(RobolectricTestRunner.class)
public class ConsultEndJobsTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        // Each getNextStartedActivity call removes one queued intent, so the loop stops once the
        // application's queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens that login started
        }
    }

    /** The video orders added here go again: left in service, later tests would find them among record 301's services. */
    @After
    public void dropAddedOrders() {
        // The removal holds the store's lock, so it doesn't interleave with other code that
        // synchronizes on the same store.
        synchronized (server.store) {
            // Ids are compared as longs, matching the numeric ids finishDialog inserts.
            server.store.table("appointments").removeIf(row -> row.get("id").getAsLong() == 5951 || row.get("id").getAsLong() == 5952);
        }
    }

    @Test
    public void theClosingRemarkIsSavedOnlyWhenFilledIn() throws Exception {
        // Started with an empty first argument, so a confirm tap before typing gets the fill-in
        // toast and nothing is saved.
        Intent intent = ConsultEndRemarkActivity.makeIntent(RuntimeEnvironment.getApplication(), "", 100, null);
        ConsultEndRemarkActivity screen = Robolectric.buildActivity(ConsultEndRemarkActivity.class, intent).setup().get();

        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写后保存", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_input)).setText("祝您早日康复[微笑]");
        screen.findViewById(R.id.tv_confirm).performClick();
        // The save goes to the server asynchronously; the success toast marks the reply.
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Account 1 is the logged-in doctor, whose row must now hold the remark with its bracketed
        // emoticon text unchanged.
        JsonObject doctor = server.store.first("accounts", "id", "1");
        assertEquals("祝您早日康复[微笑]", Store.text(doctor, "consult_end_remark"));
        // A successful save keeps the remark screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backWithNoRemarkGivenLeavesTheScreen() throws Exception {
        Intent intent = ConsultEndRemarkActivity.makeIntent(RuntimeEnvironment.getApplication(), null, 100, null);
        ConsultEndRemarkActivity screen = Robolectric.buildActivity(ConsultEndRemarkActivity.class, intent).setup().get();
        // With a null first argument and no text typed, back finishes the screen without further
        // prompting.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /**
     * Inserts a VIDEO appointment in VISITING status for doctor 1, patient 2 and record 301. It
     * returns the dialog's intent with the message text and the appointment id as a String.
     */
    private Intent finishDialog(long id) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("doctor_id", 1);
        row.addProperty("patient_id", 2);
        row.addProperty("record_id", 301);
        row.addProperty("type", "VIDEO");
        row.addProperty("type_name", "视频问诊");
        row.addProperty("status", "VISITING");
        server.store.insert("appointments", row);
        return new Intent(RuntimeEnvironment.getApplication(), FinishVConsultDialogActivity.class)
                .putExtra("type", "VIDEO").putExtra("data", "视频问诊已结束，是否结束本次咨询？")
                .putExtra("appointment_id", String.valueOf(id));
    }

    @Test
    public void endingAVideoConsultFinishesTheOrder() throws Exception {
        FinishVConsultDialogActivity dialog = Robolectric.buildActivity(FinishVConsultDialogActivity.class, finishDialog(5951)).setup().get();
        assertEquals("视频问诊已结束，是否结束本次咨询？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // The view with id tv_cancel carries the finish-now label, so the id doesn't match the
        // button's role.
        TextView finishNow = dialog.findViewById(R.id.tv_cancel);
        assertEquals("直接结束", finishNow.getText().toString());

        finishNow.performClick();
        idleUntil(dialog::isFinishing);
        assertTrue(dialog.isFinishing());
        // Finishing now moves the stored order from VISITING to FINISH.
        assertEquals("FINISH", Store.text(server.store.first("appointments", "id", "5951"), "status"));
    }

    @Test
    public void fillingTheRecordOpensTheOrderDetail() throws Exception {
        FinishVConsultDialogActivity dialog = Robolectric.buildActivity(FinishVConsultDialogActivity.class, finishDialog(5952)).setup().get();
        // tv_delete is the fill-record button.
        dialog.findViewById(R.id.tv_delete).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // gets it.
        idleUntil(() -> shadowOf(dialog).peekNextStartedActivity() != null);

        Intent detail = shadowOf(dialog).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("RECORD", detail.getStringExtra("questionSortType"));
        // assertEquals on the whole flags value means FLAG_ACTIVITY_NEW_TASK is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, detail.getFlags());
        // Going to fill in the record leaves the order in VISITING.
        assertEquals("VISITING", Store.text(server.store.first("appointments", "id", "5952"), "status"));
    }

    @Test
    public void withoutAnOrderTheButtonsDoNothing() throws Exception {
        // No appointment_id extra is given, so neither button has an order to act on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishVConsultDialogActivity.class)
                .putExtra("type", "VIDEO").putExtra("data", "视频问诊已结束，是否结束本次咨询？");
        FinishVConsultDialogActivity dialog = Robolectric.buildActivity(FinishVConsultDialogActivity.class, intent).setup().visible().get();
        // The buttons are found by their labels because the dialog is visible here.
        withText(dialog.getWindow().getDecorView(), "直接结束").performClick();
        withText(dialog.getWindow().getDecorView(), "填病历/用药建议").performClick();
        assertFalse(dialog.isFinishing());
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }

    @Test
    public void aNewIntentOpensTheOrderDetailOnlyOnce() throws Exception {
        Intent intent = finishDialog(5952);
        ActivityController<FinishVConsultDialogActivity> controller = Robolectric.buildActivity(FinishVConsultDialogActivity.class, intent).setup();
        // The same intent is delivered again through onNewIntent, and one tap must still start the
        // detail screen just once.
        controller.newIntent(intent);
        FinishVConsultDialogActivity dialog = controller.get();
        dialog.findViewById(R.id.tv_delete).performClick();
        idleUntil(() -> shadowOf(dialog).peekNextStartedActivity() != null);
        shadowOf(dialog).getNextStartedActivity();
        // After the one started intent is taken, a second call finding null proves nothing else
        // was queued.
        assertNull(shadowOf(dialog).getNextStartedActivity());
    }
}
