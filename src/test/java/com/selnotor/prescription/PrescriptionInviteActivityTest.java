/*
 * Robolectric tests of the prescription invite screen's patient-list, invite-code and records
 * tabs, run against the stub server after the shared login. Each test opens the screen as a caller
 * would, through start and the intent it fires, then lays the window out at 1080×1920 so list rows
 * exist and can be tapped. The public static helpers open, layOut, rowWith, newPatient and
 * tapPatient are reused by other test classes. Some tests change stub-server tables (drafts,
 * invited_for flags) and undo those changes afterwards, because later tests read the same store.
 */
package com.selnotor.prescription;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.StartTest;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.gson.JsonObject;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;
import com.base.ui.dialog.CommonDialog;
import com.selnotor.medication.SelectDrugActivity;
import com.selnotor.medication.SelectDrugFragment;
import com.selnotor.medication.recommend.RecommendPrescriptionActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every test logs in first and then reads or changes records in the StubServer store.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionInviteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reuses the drug-list test's login so requests from the screen are made as the doctor whose
     * records carry doctor_id 1.
     */
    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    /** The invite screen as its callers start it, on the given tab, laid out. */
    public static PrescriptionInviteActivity open(int tab) throws Exception {
        return open(tab, PrescriptionInviteActivity.TYPE_PRESCRIPTION);
    }

    /**
     * start is given a plain caller activity, and the intent it fires is taken from the
     * application's started-activity queue, so the screen gets exactly the extras its real callers
     * send.
     */
    public static PrescriptionInviteActivity open(int tab, int inviteType) throws Exception {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PrescriptionInviteActivity.start(caller, tab, inviteType);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup takes the activity through create, start and resume; layOut then gives its views a
        // size.
        PrescriptionInviteActivity activity = Robolectric.buildActivity(PrescriptionInviteActivity.class, intent).setup().get();
        layOut(activity);
        return activity;
    }

    /**
     * Without an explicit measure and layout the Robolectric window has no size and RecyclerViews
     * create no rows; idling the main looper afterwards runs whatever the layout posted.
     */
    public static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row whose text view starts with the text, with every row of the list laid out. */
    public static View rowWith(RecyclerView list, int textId, String text) {
        // The list is made 20000 px tall so that every adapter item, not only the first screenful,
        // is bound as a child. For example, 30 rows of about 200 px all fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Returns the first child whose text view starts with the text, so a prefix such as a name
        // alone matches "name（男/52岁）". Returns null when no row matches or the row has no such
        // view.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && view.getText().toString().startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A patient of the doctor with no order and no past prescription. */
    public static JsonObject newPatient(String name) {
        // Looks up by record_name first, so calling this twice with the same name gives back the
        // one stored record instead of adding a duplicate.
        StubServer server = StubServer.ensureStarted();
        JsonObject record = server.store.first("patient_records", "record_name", name);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("doctor_id", 1);
            record.addProperty("record_name", name);
            record.addProperty("patient_name", name);
            record.addProperty("gender", "MALE");
            record.addProperty("age", 52);
            record.addProperty("birthday", "1974-05-01");
            record.addProperty("relation", "SELF");
            // The phone's last digits come from the name's hash: a remainder of -37 becomes 37,
            // giving "139000037". The digits are not zero-padded, so the length varies, and the
            // remainder's magnitude is below 10000, so Math.abs cannot overflow.
            record.addProperty("phone", "1390000" + Math.abs(name.hashCode() % 10000));
            record.addProperty("tid", "");
            server.store.insert("patient_records", record);
        }
        return record;
    }

    /** Taps the patient's row on the patient list of the screen's first tab. */
    public static void tapPatient(PrescriptionInviteActivity activity, String info) throws Exception {
        // The layout is repeated inside the wait so that rows arriving with a later server
        // response are laid out before they are searched.
        await(() -> {
            layOut(activity);
            RecyclerView patients = activity.findViewById(R.id.appInviteRecyclerView);
            return patients != null && rowWith(patients, R.id.tvRecordInfo, info) != null;
        });
        // The row is found again outside the wait because the lambda cannot hand its result out.
        rowWith(activity.findViewById(R.id.appInviteRecyclerView), R.id.tvRecordInfo, info).performClick();
    }

    /** Invites a new patient of the list (no order yet) and hands back the patient's name. */
    private String inviteANewPatientOfTheList() throws Exception {
        // The table's current size is appended to the name so each call makes a patient no earlier
        // call has made. With 5 records already stored, the name ends in 5.
        String name = "钱患者" + StubServer.ensureStarted().store.table("patient_records").size();
        long recordId = newPatient(name).get("id").getAsLong();
        // The row text pairs the name with "（男/52岁）", matching the MALE gender and age 52 that
        // newPatient stores.
        tapPatient(open(0), name + "（男/52岁）");

        // peek leaves the intent queued; the test waits only for the drug picker and then takes
        // that intent with getNextStartedActivity.
        await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && SelectDrugActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent selectDrug = shadowOf(app).getNextStartedActivity();
        assertEquals(recordId, selectDrug.getLongExtra("record_id", 0));
        // Besides the record, the picker is told its caller (from = 10) and the new order's id,
        // and that order must exist in the store, tied to the record and marked as an APP invite.
        assertEquals(10, selectDrug.getIntExtra("from", 0));
        JsonObject order = StubServer.ensureStarted().store.first("appointments", "id",
                String.valueOf(selectDrug.getLongExtra("appointment_id", 0)));
        assertEquals(String.valueOf(recordId), order.get("record_id").getAsString());
        assertEquals("APP", order.get("invite_type").getAsString());
        return name;
    }

    @Test
    public void invitingAPatientOfTheListOpensDrugSelectionOnANewOrder() throws Exception {
        inviteANewPatientOfTheList();
    }

    @Test
    public void aPatientInServiceWithPastPrescriptionsIsRecommendedFromThem() throws Exception {
        // The seeded patient with record 301 already has past prescriptions, so tapping the row
        // asks first, through a CommonDialog, and the right button accepts.
        tapPatient(open(0), "李患者（男/46岁）");
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        ((CommonDialog) ShadowDialog.getLatestDialog()).getRightBtnClickListener().invoke();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RecommendPrescriptionActivity.class.getName(), next.getComponent().getClassName());
        // The recommendation page gets the record and a new order for it, and builds its title
        // from the patient's name.
        assertEquals(301L, next.getLongExtra("record_id", 0));
        JsonObject order = StubServer.ensureStarted().store.first("appointments", "id",
                String.valueOf(next.getLongExtra("appointment_id", 0)));
        assertEquals("301", order.get("record_id").getAsString());
        RecommendPrescriptionActivity page = Robolectric.buildActivity(RecommendPrescriptionActivity.class, next).setup().get();
        assertEquals("李患者的用药建议", ((TextView) page.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    @Test
    public void aDrugPickedOnTheInviteCodeTabGoesIntoTheCart() throws Exception {
        // Tab 1 is the invite-code tab, whose drug list must hold at least two drugs before a row
        // is picked.
        PrescriptionInviteActivity activity = open(1);
        await(() -> {
            RecyclerView drugs = activity.findViewById(R.id.right_rcy);
            return drugs != null && drugs.getAdapter() != null && drugs.getAdapter().getItemCount() >= 2;
        });
        // the tab's saved cart (none) replaces the cart when it comes: the drug is picked once it has come
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectDrugFragment
                && ((SelectDrugFragment) f).getMFragmentViewModel().getBindDraftDrugData().getValue() != null));
        // The drug list is laid out again because the waits above may have replaced its rows.
        layOut(activity);
        RecyclerView drugs = activity.findViewById(R.id.right_rcy);
        View amlodipine = rowWith(drugs, R.id.drugname, "苯磺酸氨氯地平片");
        assertNotNull(amlodipine);
        amlodipine.findViewById(R.id.select_btn).performClick();

        // Picking a drug opens the usage form in a SingleFragmentActivity. A morning dose of 1 and
        // a quantity of 2 are filled in and saved, which is expected to bring the cart count to 1.
        Intent usage = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), usage.getComponent().getClassName());
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, usage).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.morning_et)).setText("1");
        ((EditText) page.findViewById(R.id.number_et)).setText("2");
        page.findViewById(R.id.save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView count = activity.findViewById(R.id.car_ly).findViewById(R.id.drug_num_text);
        await(() -> "1".equals(count.getText().toString()));

        // 下一步: the invite-code cart (no order) is saved as the scan-to-prescribe draft and its list opens
        layOut(activity);
        // The next button is looked up from the root view, not inside the cart bar, and must be
        // shown with a height before it is tapped.
        View next = activity.findViewById(R.id.car_ly).getRootView().findViewById(R.id.next_btn);
        assertTrue(next.isShown() && next.getHeight() > 0);
        next.performClick();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), list.getComponent().getClassName());
        StubServer server = StubServer.ensureStarted();
        // The draft is written to the server after the web list opens, so the test waits for a
        // "share" draft whose prescription names the picked drug.
        await(() -> server.store.first("share_invite_drafts", "kind", "share") != null
                && server.store.first("share_invite_drafts", "kind", "share").getAsJsonArray("prescription").toString().contains("苯磺酸氨氯地平片"));
        // The draft table is emptied so later tests start with no saved share draft.
        server.store.table("share_invite_drafts").clear();
    }

    @Test
    public void anInvitedPatientsOrderIsListedOnTheRecordsTab() throws Exception {
        String name = inviteANewPatientOfTheList();
        // Tab 2 lists the invite orders; the patient invited above must appear there by name.
        PrescriptionInviteActivity activity = open(2);
        await(() -> {
            layOut(activity);
            RecyclerView records = activity.findViewById(R.id.recyclerView);
            return records != null && rowWith(records, R.id.tvRecordName, name) != null;
        });

        // 查看已分享记录: 暂无记录 while no patient came by a shared prescription, then the one who did
        View row = rowWith(activity.findViewById(R.id.recyclerView), R.id.tvRecordName, name);
        // The "查看已分享记录" link opens the shared list; its intent is kept so the page can be built
        // twice.
        StartTest.tappable(StartTest.withText(row, "查看已分享记录")).performClick();
        Intent shared = shadowOf(app).getNextStartedActivity();
        // Every record flagged as invited for a prescription has the flag taken off, so the first
        // build of the page can show the empty state.
        List<JsonObject> invited = StubServer.ensureStarted().store.where("patient_records", r -> Store.text(r, "invited_for").equals("PRESCRIPTION"));
        invited.forEach(r -> r.remove("invited_for"));
        // Returns the record stored by inviteANewPatientOfTheList, because the name is the same.
        JsonObject record = newPatient(name);
        try {
            View empty = Robolectric.buildActivity(SingleFragmentActivity.class, shared).setup().visible().get().getWindow().getDecorView();
            await(() -> shows(empty, "暂无记录"));
            // Only after the empty page has been seen is this patient flagged; a second page built
            // from the same intent must then list the patient as name, two spaces, phone.
            record.addProperty("invited_for", "PRESCRIPTION");
            View listed = Robolectric.buildActivity(SingleFragmentActivity.class, shared).setup().visible().get().getWindow().getDecorView();
            await(() -> shows(listed, name + "  " + record.get("phone").getAsString()));
            assertFalse(shows(listed, "暂无记录"));
        } finally {
            // Runs even if an assertion fails: the flag is taken off this patient and put back on
            // the records that had it.
            record.remove("invited_for");
            invited.forEach(r -> r.addProperty("invited_for", "PRESCRIPTION"));
        }
    }

    /**
     * Requires an exact text match on a view that is shown and has height, so a view that is laid
     * out but hidden does not count.
     */
    private static boolean shows(View root, String text) {
        return StartTest.views(root, TextView.class).stream().anyMatch(v -> v.isShown() && v.getHeight() > 0 && text.contentEquals(v.getText()));
    }
}
