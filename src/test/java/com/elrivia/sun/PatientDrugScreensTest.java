/*
 * Robolectric tests of the drug screens a chat opens, each run against the stub server after
 * logging in as the seeded doctor. CheckPrescriptionActivity is opened for drug order 7101 to
 * check its drugs, receipt confirmation, refund switching and the prescription sheet dialog across
 * a recreate. It is also opened for suggestion 8101 in UN_PASS state to check the delayed drugs,
 * the ID check bar and cancelling. The last test goes through AppointmentHandler to the
 * prescription list and on to drug selection. Tests that change seeded store objects put them back
 * in finally blocks, because the store is shared with later tests.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.tappable;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity;
import com.elrivia.sun.ui.activity.doctor.serPrescription.RecipelListActivity;
import com.elrivia.sun.ui.activity.patient.CheckPrescriptionActivity;
import com.elrivia.sun.web.CommonWebView;
import com.google.gson.JsonObject;
import com.selnotor.main.MainActivity;
import com.selnotor.medication.SelectDrugActivity;
import com.selnotor.util.GeneUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The drug screens a chat opens: a drug-mailing order, a medication suggestion, the prescription list. */
@RunWith(RobolectricTestRunner.class)
public class PatientDrugScreensTest {

    /**
     * Returns true when any TextView under root shows exactly the text. contentEquals compares the
     * characters, so styled or spanned text still matches.
     */
    private static boolean shows(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aDrugOrderShowsItsDrugsAndConfirmingReceiptIsStoredAndReloads() throws Exception {
        StubServer server = StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        CheckPrescriptionActivity screen = Robolectric.buildActivity(CheckPrescriptionActivity.class,
                CheckPrescriptionActivity.makeIntent(loggedIn, 7101)).setup().visible().get();
        TextView title = screen.findViewById(R.id.tvTitle);
        idleUntil(() -> "李患者的寄药单".contentEquals(title.getText()));
        assertEquals("李患者的寄药单", title.getText().toString());
        ViewGroup drugs = screen.findViewById(R.id.ll_drug);
        // Order 7101 holds a single drug row.
        assertEquals(1, drugs.getChildCount());
        assertTrue(shows(drugs, "阿莫西林胶囊"));
        // The receipt bar shows while the order's receipt is not yet confirmed.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_check).getVisibility());

        screen.findViewById(R.id.btn_check).performClick();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getRightBtnClickListener().invoke();
        // After the server stores the receipt, the screen reloads and hides the bar; the server's
        // order status is checked next.
        idleUntil(() -> screen.findViewById(R.id.ll_check).getVisibility() == View.GONE);
        assertEquals("RECEIVED", server.store.first("drug_orders", "id", "7101").get("order_status").getAsString());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_check).getVisibility());
    }

    @Test
    public void anOrderLeadsToItsRefundOrderAndTheRefundBackToTheOriginal() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        CheckPrescriptionActivity screen = Robolectric.buildActivity(CheckPrescriptionActivity.class,
                CheckPrescriptionActivity.makeIntent(loggedIn, 7101)).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // The ￥25.00 price shows once the order has loaded.
        idleUntil(() -> shows(root, "￥25.00"));
        // The original order shows no link back to an original.
        assertFalse(screen.findViewById(R.id.original_order).isShown());

        // 退款单 switches the same screen to the refund order; the original_order link appearing
        // marks the switch.
        withText(root, "退款单").performClick();
        idleUntil(() -> screen.findViewById(R.id.original_order).isShown());
        // the refund's one item (X 1 at ￥25.00) adds up to its total
        assertTrue(shows(root, "X 1") && shows(root, "￥25.00") && shows(root, "25.00"));
        assertEquals("李患者的寄药单", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        // On the refund, the link to a refund is hidden and the title stays the patient's.
        assertFalse(screen.findViewById(R.id.drawback_order).isShown());

        withText(root, "原始单").performClick();
        // 原始单 goes back; the original order shows X 2, a different count from the refund's X 1.
        idleUntil(() -> screen.findViewById(R.id.drawback_order).isShown());
        assertTrue(withText(root, "退款单").isShown() && shows(root, "X 2"));
    }

    @Test
    public void aSuggestionPutsItsRecordedDrugUnderTheDelaySendTip() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        // Building the main screen makes it fetch the server's texts; the result isn't kept.
        Robolectric.buildActivity(MainActivity.class, nextStarted(loggedIn)).setup(); // fetches the server's texts
        String tip = "以下药品需待患者完善病历后方可发送";
        // The tip is read from preferences under COPYWRITERstint_un_post_doctor, so the test waits
        // until the fetched text is stored there.
        idleUntil(() -> tip.equals(io.ganguo.library.PreferenceUtils.getString("COPYWRITERstint_un_post_doctor", "")));
        CheckPrescriptionActivity screen = Robolectric.buildActivity(CheckPrescriptionActivity.class,
                CheckPrescriptionActivity.makeIntent(loggedIn, 8101, "UN_PASS")).setup().visible().get();
        TextView title = screen.findViewById(R.id.tvTitle);
        idleUntil(() -> "李患者的用药建议".contentEquals(title.getText()));
        // The record line gives the patient's name, sex and age.
        assertEquals("病历信息：李患者（男/46岁）", ((TextView) screen.findViewById(R.id.record_info)).getText().toString());
        ViewGroup cards = screen.findViewById(R.id.ll_add_prescriptions);
        // The sent drug's card, a spacer, then the tip box holding the recorded drug's card.
        assertEquals(3, cards.getChildCount());
        assertTrue(shows(cards.getChildAt(0), "阿莫西林胶囊"));
        assertTrue(shows(cards.getChildAt(2), "布洛芬缓释胶囊"));
        // A height above zero shows the tip was laid out, not just present in the tree.
        assertTrue(withText(cards.getChildAt(2), tip).getHeight() > 0);
        // The suggestion offers a cancel button.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_cancel).getVisibility());
    }

    /** The ID check from the suggestion's 实名 bar reaches the open page, whose bar then hides. */
    @Test
    public void theIdCheckFromASuggestionsBarHidesTheBarWhileThePageIsOpen() throws Exception {
        StubServer server = StubServer.ensureStarted();
        // The store hands back its live record object, so setting verify to false makes seeded
        // record 301 show as unverified to the server.
        JsonObject record = server.store.first("patient_records", "id", "301");
        record.addProperty("verify", false);
        try {
            LoginActivity loggedIn = login("13800000001", "123456");
            idleUntil(loggedIn::isFinishing);
            CheckPrescriptionActivity screen = Robolectric.buildActivity(CheckPrescriptionActivity.class,
                    CheckPrescriptionActivity.makeIntent(loggedIn, 8101, "UN_PASS")).setup().visible().get();
            View bar = screen.findViewById(R.id.to_auth_layout);
            // The 实名 bar shows because the record is unverified.
            idleUntil(bar::isShown);
            assertTrue(withText(bar, "请完成实名认证后购药").isShown());
            tappable(bar).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the dialog binds its 认证 tap on the next frame
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.id_card_input)).setText("11010519491231002X");
            tappable(withText(dialog, "认证")).performClick();
            // The test waits for the server to verify the record and for the open page to hide its
            // bar.
            idleUntil(() -> !bar.isShown());
            // The same record object now carries verify true, set by the server.
            assertTrue(record.get("verify").getAsBoolean());
            assertFalse(bar.isShown());
        } finally {
            // The record goes back to verified, and the id_card the check stored on it is removed,
            // so later tests see the seeded record.
            record.addProperty("verify", true);
            record.remove("id_card");
        }
    }

    /** The prescription sheet's page, asked for from an order, keeps its title, page and 下载 through a rotation. */
    @Test
    public void thePrescriptionSheetPageKeepsItsTitlePageAndDownloadThroughARotation() throws Exception {
        StubServer server = StubServer.ensureStarted();
        // Order 7101's store object is kept so the finally block can undo the watermark fields
        // this flow sets on it.
        JsonObject order = server.store.first("drug_orders", "id", "7101");
        try {
            LoginActivity loggedIn = login("13800000001", "123456");
            idleUntil(loggedIn::isFinishing);
            ActivityController<CheckPrescriptionActivity> controller = Robolectric.buildActivity(CheckPrescriptionActivity.class,
                    CheckPrescriptionActivity.makeIntent(loggedIn, 7101)).setup().visible();
            View root = controller.get().getWindow().getDecorView();
            idleUntil(() -> shows(root, "￥25.00"));
            // Tapping the patient's medical record row asks for the prescription sheet through a
            // CommonDialog.
            tappable(controller.get().findViewById(R.id.ll_patient_apply_medical_record)).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
            ((CommonDialog) ShadowDialog.getLatestDialog()).getRightBtnClickListener().invoke(); // 用药证明
            // The sheet opens as a DialogFragment tagged WebTitleDialog.
            idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("WebTitleDialog") != null);

            // recreate() destroys and rebuilds the activity as a rotation would; the idle lets the
            // fragment manager restore the dialog.
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // The dialog is found again by its tag on the new activity, because the old views are
            // gone.
            View dialog = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("WebTitleDialog"))
                    .requireDialog().getWindow().getDecorView();
            assertTrue(withText(dialog, "处方详情").isShown());
            CommonWebView page = views(dialog, CommonWebView.class).get(0);
            // The restored web page still has the order's record detail URL loaded.
            assertEquals(GeneUrls.patientMedicalRecordDetail(7101), shadowOf(page).getLastLoadedUrl());
            tappable(withText(dialog, "下载")).performClick();
            // 下载 runs the page's downloadPrescriptionImg JavaScript, which the WebView shadow
            // records.
            assertEquals("downloadPrescriptionImg ()", shadowOf(page).getLastEvaluatedJavascript());
        } finally {
            // The watermark fields set on the order are undone so later tests see the seeded
            // order.
            order.addProperty("prescription_watermark", false);
            order.remove("watermark");
        }
    }

    /** The suggestion's cancel button fetches its order and opens the order's cancel page. */
    @Test
    public void cancellingASuggestionOpensTheCancelPageOfItsOrder() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        CheckPrescriptionActivity screen = Robolectric.buildActivity(CheckPrescriptionActivity.class,
                CheckPrescriptionActivity.makeIntent(loggedIn, 8101, "UN_PASS")).setup().visible().get();
        // The cancel button shows once the suggestion has loaded.
        idleUntil(() -> screen.findViewById(R.id.btn_cancel).getVisibility() == View.VISIBLE);
        // Started intents already queued are drained so that the next one read is the cancel page.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // The main screen that the login opened.
        }
        screen.findViewById(R.id.btn_cancel).performClick();
        // A one-element array lets the lambda store the intent it polls for.
        Intent[] cancel = new Intent[1];
        idleUntil(() -> (cancel[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(CancelAppointmentActivity.class.getName(), cancel[0].getComponent().getClassName());
        // The cancel page gets the fetched order's id, 5001, as its DATA extra.
        assertEquals(5001, cancel[0].getLongExtra("DATA", 0));
        // A doctor's order whose drugs are not paid for is cancelled as such.
        assertEquals("DOCTOR_RAPID_FINISH_NOT_PAY", cancel[0].getStringExtra("TYPE"));
    }

    @Test
    public void thePrescriptionListOpensDrugSelectionInTheRecordsPrescriptionOrder() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        // Queued intents are drained so that the next one read is the prescription list.
        while (shadowOf(loggedIn).getNextStartedActivity() != null) {
            // The main screen that the login opened.
        }
        // Asks for the prescription list of record 301 with type NONE; the list starts from the
        // login activity.
        AppointmentHandler.toTempPrescribe(loggedIn, "NONE", 301);
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(loggedIn).getNextStartedActivity()) != null);
        assertEquals(RecipelListActivity.class.getName(), started[0].getComponent().getClassName());
        // The list intent carries a real appointment id, later checked to reach drug selection
        // unchanged.
        long appointmentId = started[0].getLongExtra("appointment_id", 0);
        assertTrue(appointmentId > 0);

        RecipelListActivity list = Robolectric.buildActivity(RecipelListActivity.class, started[0]).setup().visible().get();
        // The list's ViewPager has two pages.
        assertEquals(2, ((ViewPager) list.findViewById(R.id.vp)).getAdapter().getCount());
        // its title is the record's name (no "null"), in the page's own bar, with no search box
        TextView title = list.findViewById(R.id.tv_name);
        assertTrue(title.isShown() && title.getHeight() > 0);
        assertEquals("李患者", title.getText().toString());
        assertTrue(list.findViewById(R.id.tool_bar).isShown());
        View search = list.findViewById(R.id.webSearchView);
        // The search view must be either missing from the layout or hidden.
        assertFalse(search != null && search.isShown());
        // The add button starts drug selection for the same appointment.
        list.findViewById(R.id.add_tv).performClick();
        Intent select = shadowOf(list).getNextStartedActivity();
        assertEquals(SelectDrugActivity.class.getName(), select.getComponent().getClassName());
        assertEquals(appointmentId, select.getLongExtra("appointment_id", 0));
    }
}
