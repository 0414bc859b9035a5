/*
 * Tests a drug suggestion sent by SMS as it appears on the invite screen's rows, on its
 * DrugSuggestActivity detail, when it is cancelled, and in its share sheet. Each test writes its
 * data straight into the stub server's store through suggestion, which inserts an unpaid order and
 * a cart draft holding one drug of 2 units at 32.0, so every price check reads ￥64.00. The invite
 * screen is opened with PrescriptionInviteActivityTest.open and a row is found by patient name
 * with row. A tap then either records a started intent, which the test builds into an activity
 * itself, or opens a ShareDrugSuggestDialog found with awaitShareSheet. The waits lay the screens
 * out again each round, because rows and view heights only exist after layout.
 */
package com.selnotor.medicalRecord.activity;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static com.selnotor.prescription.PrescriptionInviteActivityTest.layOut;
import static com.selnotor.prescription.PrescriptionInviteActivityTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;
import com.selnotor.prescription.PrescriptionInviteActivity;
import com.selnotor.prescription.PrescriptionInviteActivityTest;
import com.selnotor.prescription.ShareDrugSuggestDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A drug suggestion shared by SMS, on the invite screen's records tab: its detail page and its share dialog. */
@RunWith(RobolectricTestRunner.class)
public class DrugSuggestActivityTest {

    /**
     * Each test writes its own rows into this server's store.
     */
    private final StubServer server = StubServer.ensureStarted();

    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    /** An unpaid suggestion for a new patient, its drugs in the order's cart draft. */
    private JsonObject suggestion(String patient) {
        // The order and the draft both take their record_id from the record that newPatient
        // returns for the given name.
        JsonObject record = PrescriptionInviteActivityTest.newPatient(patient);
        JsonObject order = new JsonObject();
        order.addProperty("doctor_id", 1);
        order.addProperty("record_id", record.get("id").getAsLong());
        order.addProperty("type", "MEDICINE");
        order.addProperty("status", "UNPAY");
        order.addProperty("invite_type", "SMS");
        order.addProperty("fee", "20");
        order.addProperty("begin_time", "2026-12-16 09:00:00");
        // The order's id is read only after this insert, for the draft's appointment_id, so the
        // draft is built after it.
        server.store.insert("appointments", order);
        JsonObject drug = new JsonObject();
        drug.addProperty("drug_name", "缬沙坦胶囊");
        // as the cart saves it (EditPrescriptionsFragment)
        drug.addProperty("spec", "80mg*7粒/盒");
        drug.addProperty("drug_unit", "粒");
        // With frequency 每天 and drug_unit 粒, morning 1 becomes the detail's line "用法：每天 每次1粒".
        drug.addProperty("morning", "1");
        drug.addProperty("frequency", "每天");
        // dose_units_num 2 at price 32.0 gives the fee the tests expect: 2 × 32.00 = 64.00.
        drug.addProperty("dose_units_num", "2");
        drug.addProperty("price", 32.0);
        JsonArray drugs = new JsonArray();
        drugs.add(drug);
        JsonObject draft = new JsonObject();
        // The draft keeps its ids as strings, unlike the order's numeric doctor_id and record_id.
        draft.addProperty("doctor_id", "1");
        draft.addProperty("appointment_id", order.get("id").getAsString());
        draft.addProperty("record_id", record.get("id").getAsString());
        draft.add("prescription", drugs);
        server.store.insert("drug_drafts", draft);
        return order;
    }

    /** The suggestion's row on the records tab. */
    private View row(PrescriptionInviteActivity activity, String patient) throws Exception {
        // A lambda cannot hand the view back, so the wait only proves that the row exists and the
        // lookup runs once more afterwards. Each round lays the screen out first, since the list
        // builds rows only during layout.
        await(() -> {
            layOut(activity);
            RecyclerView records = activity.findViewById(R.id.recyclerView);
            return records != null && rowWith(records, R.id.tvRecordName, patient) != null;
        });
        return rowWith(activity.findViewById(R.id.recyclerView), R.id.tvRecordName, patient);
    }

    @Test
    public void theDetailShowsThePatientDrugsAndStatusAndCancelsOnTheCancelPage() throws Exception {
        JsonObject order = suggestion("孙患者");
        // the 医嘱 as the order's fill page saves it (its DOCTOR_ADVICE question, 107)
        JsonObject advice = com.google.gson.JsonParser.parseString("{\"questionnaire_item_id\": 107, \"answer_list\": [{\"answer_id\": 7, \"answer_content\": \"低盐饮食，按时服药\"}]}").getAsJsonObject();
        // Ties the answer to this order through the id the order got from its insert.
        advice.add("appointment_id", order.get("id"));
        server.store.insert("questionnaire_answers", advice);
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(2);
        row(activity, "孙患者").findViewById(R.id.clInvite).performClick();

        // The tap only records the started intent; the detail activity is built from it here.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DrugSuggestActivity.class.getName(), open.getComponent().getClassName());
        DrugSuggestActivity page = Robolectric.buildActivity(DrugSuggestActivity.class, open).setup().get();
        // The detail loads from the server, so the wait polls the patient line and lays the page
        // out again each round.
        await(() -> {
            layOut(page);
            return "孙患者（男/52岁）".contentEquals(((TextView) page.findViewById(R.id.tvPatientContent)).getText());
        });
        assertEquals("未支付", ((TextView) page.findViewById(R.id.tvPayStatus)).getText().toString());
        assertEquals("缬沙坦胶囊", ((TextView) page.findViewById(R.id.tvDrugName)).getText().toString());
        assertEquals("规格：80mg*7粒/盒", ((TextView) page.findViewById(R.id.tvDrugUnit)).getText().toString());
        assertEquals("用法：每天 每次1粒", ((TextView) page.findViewById(R.id.tvDrugLabel)).getText().toString());
        // The quantity comes from the draft's dose_units_num.
        assertEquals("数量：2", ((TextView) page.findViewById(R.id.txDrugDoseUnitesNumber)).getText().toString());
        // the drug fee: 2 boxes at the catalogue's 32.00
        assertEquals("￥64.00", ((TextView) page.findViewById(R.id.tvDrugPayContent)).getText().toString());
        // the 医生建议 box shows the 医嘱; an open order has no cancel rows
        View root = page.getWindow().getDecorView();
        // withText finds the view by its text; a height above zero shows it was laid out, not just
        // present.
        assertTrue(com.elrivia.sun.StartTest.withText(root, "低盐饮食，按时服药").getHeight() > 0);
        assertTrue(!page.findViewById(R.id.tvOrderCancelTimeTitle).isShown() && !page.findViewById(R.id.tvOrderCancelCauseTitle).isShown());

        TextView share = page.findViewById(R.id.tvShareOrder);
        assertTrue(share.isShown() && share.getHeight() > 0);
        assertEquals("分享给患者", share.getText().toString());
        share.performClick();
        // Here the dialog sits among the detail page's own fragments, so a direct search of its
        // fragment manager is enough.
        await(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDrugSuggestDialog));

        page.findViewById(R.id.tvCancelOrder).performClick();
        Intent cancel = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CancelAppointmentActivity.class.getName(), cancel.getComponent().getClassName());
        // DATA carries the order's id as a long; the default 0 would fail the match if the extra
        // were missing.
        assertEquals(order.get("id").getAsLong(), cancel.getLongExtra("DATA", 0));
        assertEquals("DOCTOR_RAPID_FINISH_NOT_PAY", cancel.getStringExtra("TYPE"));
    }

    /** 取消订单 on an unpaid suggestion of the records tab cancels it; the tab then lists it cancelled. */
    @Test
    public void anUnpaidSuggestionCancelledFromTheRecordsTabListsAsCancelled() throws Exception {
        JsonObject order = suggestion("吴患者");
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(2);
        View row = row(activity, "吴患者");
        // Before the cancel, the row reads 未支付 and its cancel button is laid out and visible.
        assertEquals("未支付", ((TextView) row.findViewById(R.id.tvPayStatus)).getText().toString());
        View cancel = row.findViewById(R.id.tvCancelOrder);
        assertTrue(cancel.isShown() && cancel.getHeight() > 0);
        cancel.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CancelAppointmentActivity page = Robolectric.buildActivity(CancelAppointmentActivity.class, intent).setup().get();
        ((android.widget.RadioButton) page.findViewById(R.id.rb_two)).setChecked(true);
        // Sending is a menu action, so the test calls onOptionsItemSelected with a RoboMenuItem
        // rather than tapping a toolbar.
        page.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_post));
        // The wait reads the status on the order object this test inserted.
        await(() -> "DOCTOR_CANCEL".equals(order.get("status").getAsString()));

        // A new invite screen loads the rows again, now in their cancelled state.
        PrescriptionInviteActivity again = PrescriptionInviteActivityTest.open(2);
        View cancelled = row(again, "吴患者");
        // The cancelled row reads 已取消 and no longer offers a cancel button.
        assertEquals("已取消", ((TextView) cancelled.findViewById(R.id.tvPayStatus)).getText().toString());
        assertEquals(View.GONE, cancelled.findViewById(R.id.tvCancelOrder).getVisibility());
        // its detail shows when and why it was cancelled
        com.elrivia.sun.StartTest.tappable(cancelled.findViewById(R.id.clInvite)).performClick();
        DrugSuggestActivity detail = Robolectric.buildActivity(DrugSuggestActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        await(() -> {
            layOut(detail);
            return "已取消".contentEquals(((TextView) detail.findViewById(R.id.tvPayStatus)).getText());
        });
        // The cancel time and reason rows appear only on a cancelled suggestion, the reverse of
        // the first test's check.
        TextView time = detail.findViewById(R.id.tvOrderCancelTimeContent), reason = detail.findViewById(R.id.tvOrderCancelCauseContent);
        assertTrue(time.isShown() && time.getHeight() > 0 && reason.isShown() && reason.getHeight() > 0);
        // The time must be four digits, two dashes each followed by two digits, a space, then
        // three two-digit fields joined by colons.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The reason shown must be the text of the radio button picked on the cancel page, which
        // is still held in page.
        assertEquals(page.<android.widget.RadioButton>findViewById(R.id.rb_two).getText().toString(), reason.getText().toString());
    }

    /** Waits for the share sheet that a row's 分享 opens. */
    private static ShareDrugSuggestDialog awaitShareSheet(PrescriptionInviteActivity activity) throws Exception {
        // A one-slot array lets the lambda hand the found dialog back to the method.
        ShareDrugSuggestDialog[] shown = new ShareDrugSuggestDialog[1];
        await(() -> {
            // The sheet is searched in each top-level fragment's child manager, not in the
            // activity's own. A non-null getDialog() means the sheet has built its dialog; if
            // several match, the last one found is returned.
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof ShareDrugSuggestDialog && ((ShareDrugSuggestDialog) child).getDialog() != null) {
                        shown[0] = (ShareDrugSuggestDialog) child;
                    }
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void theShareDialogTextsThePatientAgain() throws Exception {
        JsonObject order = suggestion("周患者");
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(2);
        // The row's 寄药单 amount is the same 2 × 32.00 as the detail's fee.
        assertEquals("寄药单：￥64.00", ((TextView) row(activity, "周患者").findViewById(R.id.tvMedicalStatusDisplay)).getText().toString());
        // row is called again instead of reusing the view, so the screen is laid out and the row
        // looked up afresh before the tap.
        row(activity, "周患者").findViewById(R.id.tvShareOrder).performClick();

        ShareDrugSuggestDialog sheetDialog = awaitShareSheet(activity);
        View sheet = sheetDialog.getDialog().getWindow().getDecorView();
        com.selnotor.prescription.SharePrescriptionInviteFragmentTest.layOutSheet(sheet);
        assertEquals(java.util.Arrays.asList("分享用药建议", "患者微信扫码查看用药建议", "保存二维码", "复制链接", "短信发送", "微信好友", "取消"),
                com.selnotor.prescription.SharePrescriptionInviteFragmentTest.shownTexts(sheet));
        // the QR code the server draws shows, and 保存二维码 saves it
        android.widget.ImageView qr = sheetDialog.getDialog().findViewById(R.id.imQrCode);
        // The QR image comes from the server, so the wait needs a drawable with a real width
        // before 保存二维码 is tapped.
        await(() -> qr.getDrawable() != null && qr.getDrawable().getIntrinsicWidth() > 0);
        // The permission is granted before the tap, and the test then expects the success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View save = sheetDialog.getDialog().findViewById(R.id.tvSaveShare);
        assertTrue(save.isShown() && save.getHeight() > 0);
        save.performClick();
        await(() -> "保存图片成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        sheetDialog.getDialog().findViewById(R.id.tvSmsShare).performClick();
        // sent: the SMS dialog closes only on success (a failed send keeps it open with its warning)
        await(() -> order.has("sms_count") && !sheetDialog.isAdded());
        // Exactly one send is counted for the order.
        assertEquals(1, order.get("sms_count").getAsInt());
    }

    /** 短信发送 keeps the sheet up while the text goes out; then it says so, and the sheet and the loading close. */
    @Test
    public void anSmsSendSaysSentAndClosesTheSheetAndItsLoading() throws Exception {
        JsonObject order = suggestion("郑患者");
        PrescriptionInviteActivity activity = PrescriptionInviteActivityTest.open(2);
        View share = row(activity, "郑患者").findViewById(R.id.tvShareOrder);
        assertTrue(share.isShown() && share.getHeight() > 0);
        share.performClick();
        ShareDrugSuggestDialog sheetDialog = awaitShareSheet(activity);
        com.selnotor.prescription.SharePrescriptionInviteFragmentTest.layOutSheet(sheetDialog.getDialog().getWindow().getDecorView());
        View sms = sheetDialog.getDialog().findViewById(R.id.tvSmsShare);
        assertTrue(sms.isShown() && sms.getHeight() > 0);
        sms.performClick();
        // the time of the sheet's closing animation passes while the text goes out
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // After that, the wait needs the success toast.
        await(() -> "发送成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Both the sheet and the loading dialog are closed; isShowing reads the static state that
        // logIn clears before every test.
        assertTrue(!sheetDialog.isAdded() && !io.ganguo.library.dialog.LoadingDialogUtils.isShowing());
        assertEquals(1, order.get("sms_count").getAsInt());
    }
}
