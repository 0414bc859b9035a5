/*
 * Exercises the record screens and record dialogs under Robolectric against the shared StubServer,
 * whose Store tables the tests write to directly to seed rows and read from to check what the app
 * sent. A @Before logs the doctor in and waits for the login screen to finish, so each test starts
 * with a session. Screens are reached either by binding a list row and clicking it, or by
 * replaying the intent a click asked to start into a freshly built activity. Small helpers gather
 * text views, find one by exact text and force a fixed layout so RecyclerViews bind rows and views
 * get heights. The store outlives each test, so rows seeded here can be seen by later tests; one
 * test removes what it adds in a finally block.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.databinding.PItemRecordlistBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.ImRecordDTD;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.EditDrugSameInfoDialog;
import com.elrivia.sun.ui.activity.patient.PatientReportActivity;
import com.elrivia.sun.ui.fragment.TemplateFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selnotor.questionnaire.PatientSelectRecordDialog;

import android.view.ViewGroup;
import android.widget.ImageView;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The record pages and record dialogs: the record page from a record row, its photos, the photo report, the old template list, picking a record, keeping one of the same drugs. */
@RunWith(RobolectricTestRunner.class)
public class RecordPagesTest {

    /**
     * Set anew before each test. It serves as the Context for building intents, and its
     * isFinishing() is what marks login as done.
     */
    private LoginActivity loggedIn;

    /**
     * Logs in before every test and blocks until the login screen is finishing, which the tests
     * take to mean the session is in place.
     */
    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
    }

    /**
     * Collects the text of every TextView under root in the order views() yields them, including
     * rows that are off screen or hidden. Callers use the list both for contains checks and as an
     * assertion message.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first TextView whose characters equal text exactly; contentEquals compares the
     * CharSequence, so styled text still matches. With no match it fails with every text found,
     * which shows what the screen held instead.
     */
    private static TextView shownIn(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError(texts(root).toString());
    }

    /**
     * Forces an exact 1080 by 4000 pixel size and places the view there. Without a layout pass,
     * RecyclerViews create no child rows and views report zero height, so text lookups and tap()'s
     * height check would fail. The 4000 height leaves room for several rows.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /**
     * Seeds a verified record and two monthly photo rows. It binds the record into a list-row
     * layout and clicks it, then follows the started intents to the record page and on to its
     * photo page.
     */
    @Test
    public void aRecordRowOpensTheRecordPageWhosePhotoLinkListsThePhotosByMonth() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JsonObject record = new JsonObject();
        record.addProperty("doctor_id", 1);
        record.addProperty("record_name", "郑病历");
        record.addProperty("gender", "FEMALE");
        record.addProperty("verify", true);
        record.add("pic_list", new Gson().toJsonTree(Arrays.asList("record_photos/9/1.jpg")));
        // insert returns the stored row with its assigned id, and Gson maps it onto the entity, so
        // the photo rows below can share that record id.
        ImRecordDTD row = new Gson().fromJson(StubServer.ensureStarted().store.insert("patient_records", record), ImRecordDTD.class);
        // Two months of photos are seeded under that one record id; the photo page must later list
        // both month labels.
        for (String month : new String[]{"2026-10", "2026-12"}) {
            JsonObject photos = new JsonObject();
            photos.addProperty("record_id", row.id);
            photos.addProperty("month", month);
            photos.add("pic_list", new Gson().toJsonTree(Arrays.asList("record_photos/9/" + month + ".jpg")));
            StubServer.ensureStarted().store.insert("record_photos", photos);
        }
        PItemRecordlistBinding binding = PItemRecordlistBinding.inflate(LayoutInflater.from(host));
        binding.setData(row);
        // executePendingBindings applies the binding at once, so the row holds its data and click
        // handler before performClick runs.
        binding.executePendingBindings();
        binding.getRoot().performClick();

        Intent open = nextStarted(host);
        assertEquals(SingleFragmentActivity.class.getName(), open.getComponent().getClassName());
        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, open).setup().visible().get();
        // The verified label comes from the record's verify flag, so waiting for it means the page
        // has loaded the record.
        idleUntil(() -> texts(page.getWindow().getDecorView()).contains("已实名认证"));
        // The seeded row has no birthday or age, and the page is expected to show age 0 next to
        // the name and gender.
        assertTrue(texts(page.getWindow().getDecorView()).toString(), texts(page.getWindow().getDecorView()).contains("郑病历 女 0岁"));

        // ll_edit_img is the link to the photos; its click starts another page, whose intent is
        // replayed just below.
        page.findViewById(R.id.ll_edit_img).performClick();
        SingleFragmentActivity photos = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(page)).setup().visible().get();
        RecyclerView list = views(photos.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The check below needs both month labels among the list's texts, so it waits until the
        // adapter holds more than two items.
        idleUntil(() -> list.getAdapter().getItemCount() > 2);
        layOut(list);
        List<String> months = texts(list);
        assertTrue(months.toString(), months.contains("2026-10") && months.contains("2026-12"));
    }

    @Test
    public void theRecordsPhotosAreReportedToTheDoctor() throws Exception {
        // Starts from the stored record 302 rather than a seeded one. Its photo list is replaced
        // by a single path, so the report has one picture to send.
        AppointmentRecord record = new Gson().fromJson(StubServer.ensureStarted().store.first("patient_records", "id", "302"), AppointmentRecord.class);
        record.pic_list = new ArrayList<>(Arrays.asList("record_photos/302/old.jpg"));
        record.verify = false; // another test verifies record 302 on the shared server stand-in
        PatientReportActivity report = Robolectric.buildActivity(PatientReportActivity.class,
                PatientReportActivity.makeIntent(loggedIn, record, 1L)).setup().visible().get();
        List<String> shown = texts(report.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("周小宝") && shown.contains("女") && shown.contains("未实名认证"));
        assertTrue(shown.toString(), shown.contains("向医生报到") && shown.contains("暂不报到"));

        layOut(report.getWindow().getDecorView());
        tap(report.getWindow().getDecorView(), "报到");
        // The report is sent asynchronously, so the success toast is awaited before the store is
        // read.
        idleUntil(() -> "报到成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = StubServer.ensureStarted().store.first("record_reports", "record_id", "302");
        assertEquals(1, stored.get("doctor_id").getAsLong());
        // A successful report also finishes the screen.
        assertTrue(report.isFinishing());
    }

    /**
     * Opens the template fragment with getArgs(false) and creates a questionnaire template through
     * its add dialog. The test then checks that the new title appears in the list and is stored
     * for doctor 1.
     */
    @Test
    public void theOldTemplateListCreatesATemplateAndListsIt() throws Exception {
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(loggedIn, "问卷", TemplateFragment.getArgs(false))).setup().visible().get();
        RecyclerView list = views(screen.getWindow().getDecorView(), RecyclerView.class).get(0);
        // the first load (which replaces the list) is in before the new template is made
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        screen.findViewById(R.id.tvAdd).performClick();
        // The add button shows a plain Dialog, and ShadowDialog hands back the most recent one so
        // its field can be filled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.template_title)).setText("睡眠随访问卷");
        dialog.findViewById(R.id.create_template).performClick();
        // Creating closes the dialog at once, before the server has answered.
        assertFalse(dialog.isShowing());
        // Each poll lays the list out again, because rows added after the last pass only get views
        // after a new layout.
        idleUntil(() -> {
            layOut(list);
            return texts(list).contains("睡眠随访问卷");
        });
        assertTrue(texts(list).contains("睡眠随访问卷"));
        // The stored template carries doctor_id 1, the same doctor id the seeded rows in these
        // tests use.
        assertEquals(1, StubServer.ensureStarted().store.first("questionnaire_templates", "name", "睡眠随访问卷").get("doctor_id").getAsLong());
    }

    /**
     * Picks a record that has an unpaid drug order, which is refused with a toast while staying
     * selected. Then it picks a newly seeded record with no orders, which is accepted and closes
     * the dialog.
     */
    @Test
    public void aRecordWithAnUnpaidOrderCannotAskAndAFreeOneIsTaken() throws Exception {
        JsonObject free = new JsonObject();
        free.addProperty("doctor_id", 1);
        free.addProperty("record_name", "吴新病历");
        free.addProperty("birthday", "1992-05-01");
        free.addProperty("gender", "MALE");
        long freeId = StubServer.ensureStarted().store.insert("patient_records", free).get("id").getAsLong();
        // The companion's record list is static, shared by every dialog instance. It is set to
        // null before showing, so a list left by an earlier test is not reused.
        PatientSelectRecordDialog.Companion.setRecordList(null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PatientSelectRecordDialog dialog = new PatientSelectRecordDialog();
        dialog.showDialog(host.getSupportFragmentManager(), 1L, null);
        // The dialog fragment is added through a transaction, so its view exists only after the
        // main looper has run.
        idleUntil(() -> dialog.getView() != null);
        RecyclerView list = dialog.requireView().findViewById(R.id.selectRecordRecyclerView);
        // Waits until the adapter exists and lists more than three records, enough for both of the
        // rows used below to be present.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        layOut(dialog.requireView());

        // findContainingItemView climbs from the matched text to its row view, and clicking that
        // row selects the record.
        list.findContainingItemView(shownIn(list, "周小宝 女 6岁")).performClick();
        dialog.requireView().findViewById(R.id.tvConfirm).performClick();
        idleUntil(() -> "该病历存在待支付药单请先处理，才能继续申请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该病历存在待支付药单请先处理，才能继续申请", ShadowToast.getTextOfLatestToast());
        // After the refusal the selection is still record 302; only the confirmation was blocked.
        assertEquals(302, dialog.getSelectedRecord().id);

        // Runs the main looper's queued and delayed tasks for a simulated second before the second
        // pick.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        list.findContainingItemView(shownIn(list, "吴新病历 男 0岁")).performClick();
        dialog.requireView().findViewById(R.id.tvConfirm).performClick();
        // Acceptance dismisses the dialog, so isAdded turning false marks the choice as taken.
        idleUntil(() -> !dialog.isAdded());
        // The selected record is now the seeded one, whose id came back from insert.
        assertEquals(freeId, dialog.getSelectedRecord().id);
    }

    /**
     * Builds two prescriptions of the same drug, 2 boxes and 1 box. The dialog must list both,
     * refuse a submit with nothing chosen, and then hand the chosen one to its callback.
     */
    @Test
    public void theChosenOfTheSameDrugsIsKept() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Prescription first = new Prescription();
        first.drug_name = "阿莫西林胶囊";
        first.dose_units_num = "2";
        first.units = "BOX";
        Prescription second = new Prescription();
        second.drug_name = "阿莫西林胶囊";
        second.dose_units_num = "1";
        second.units = "BOX";
        EditDrugSameInfoDialog dialog = new EditDrugSameInfoDialog(host, Arrays.asList(first, second));
        AtomicReference<Prescription> kept = new AtomicReference<>();
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // kotlin.Unit.INSTANCE. It records which prescription the dialog kept.
        dialog.setSameDrugReplaceCallBack((model, all) -> {
            kept.set(model);
            return kotlin.Unit.INSTANCE;
        });
        dialog.showDialog(host, host.getSupportFragmentManager());
        // The dialog is a fragment, so its view appears only after the looper has run the show.
        idleUntil(() -> dialog.getView() != null);
        View root = dialog.getView();
        RecyclerView list = root.findViewById(R.id.rc_list);
        layOut(root);
        // The second row shows quantity 1, with the unit code BOX shown by its display word rather
        // than the code.
        assertTrue(texts(list).toString(), texts(list).contains("\n数量：1盒"));

        root.findViewById(R.id.tv_submit).performClick();
        // Submitting before any row is chosen is refused with a toast.
        assertEquals("请选择保留的药品", ShadowToast.getTextOfLatestToast());
        // Child 1 is the second row, so the one-box prescription is the chosen one.
        list.getChildAt(1).performClick();
        // the submit button takes one tap each half second
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        root.findViewById(R.id.tv_submit).performClick();
        // Compared by identity: the callback must hand back the very object passed into the
        // dialog.
        assertTrue(kept.get() == second);
    }

    /** The shown text view holding text, tapped after checking it has room. */
    private static void tap(View root, String text) {
        // Lays the root out first so the height check sees real sizes. A zero height means the
        // view takes no room on screen, so a user could not tap it even though performClick would
        // still work.
        layOut(root);
        TextView view = StartTest.withText(root, text);
        assertTrue(text, view.getHeight() > 0);
        view.performClick();
    }

    /**
     * Builds a patient card from an order that holds only the patient and record ids. The intent
     * is made from the application rather than the logged-in activity.
     */
    private static PatientInfoActivity card(long patientId, long recordId) {
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setPatient_id(patientId);
        order.setRecord_id(recordId);
        return Robolectric.buildActivity(PatientInfoActivity.class, PatientInfoActivity.makeIntent(RuntimeEnvironment.getApplication(), order)).setup().visible().get();
    }

    /** The patient card shows block and remark as its handler offers them, and lists the patient's records. */
    @Test
    public void thePatientCardBlocksAndUnblocksOpensTheRemarkAndListsTheRecords() throws Exception {
        // Patient 501 with record 301, both taken from the stored data.
        PatientInfoActivity card = card(501, 301);
        View screen = card.getWindow().getDecorView();
        RecyclerView records = card.findViewById(R.id.recyclerview);
        idleUntil(() -> records.getAdapter().getItemCount() > 0);
        layOut(screen);
        // The records list must show the record's label and no loading placeholder, which shows
        // the load has replaced the placeholder row.
        assertTrue(texts(records).toString(), texts(records).contains("李患者 男 46岁") && !texts(records).contains("加载中..."));
        assertTrue(((TextView) card.findViewById(R.id.remark)).getText().toString().startsWith("备注："));

        // Blocking goes through a confirmation dialog. Afterwards the label flips and the store
        // gains a black_list row for patient 501, and tapping the label again removes that row.
        tap(screen, "点击屏蔽");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定屏蔽");
        idleUntil(() -> texts(screen).contains("已屏蔽"));
        Store store = StubServer.ensureStarted().store;
        // Exactly one row is expected, so a duplicate insert or a row left by an earlier run would
        // fail here.
        assertEquals(1, store.where("black_list", row -> Store.text(row, "patient_id").equals("501")).size());
        layOut(screen);
        tap(screen, "已屏蔽");
        idleUntil(() -> texts(screen).contains("点击屏蔽"));
        assertTrue(store.where("black_list", row -> Store.text(row, "patient_id").equals("501")).isEmpty());

        // Only the TITLE extra of the started intent is checked; the remark page itself is not
        // built.
        card.findViewById(R.id.remark).performClick();
        assertEquals("修改备注", nextStarted(card).getStringExtra("TITLE"));
        layOut(screen);
        ((View) shownIn(records, "李患者 男 46岁").getParent()).performClick();
        // Clicking the record row's parent view opens the record detail page.
        assertEquals("病历详情", nextStarted(card).getStringExtra("TITLE"));
    }

    /** Two photos saved through the app show on the patient card and on the photo page, in this month. */
    @Test
    public void savedPhotosShowOnThePatientCardAndOnThePhotoPageByMonth() throws Exception {
        // Seeds a self record for patient 503, then uploads two picked pictures through the report
        // screen and reports. It then checks the patient card and the photo page. The finally
        // block removes the record, photo and report rows tied to this record.
        Store store = StubServer.ensureStarted().store;
        JsonObject row = new JsonObject();
        row.addProperty("doctor_id", 1);
        row.addProperty("patient_id", 503);
        row.addProperty("record_name", "冯病历");
        row.addProperty("gender", "MALE");
        row.addProperty("age", 30);
        row.addProperty("relation", "SELF");
        long recordId = store.insert("patient_records", row).get("id").getAsLong();
        try {
            // The entity is built from the seeded JSON itself rather than reread from the store.
            AppointmentRecord record = new Gson().fromJson(row, AppointmentRecord.class);
            PatientReportActivity report = Robolectric.buildActivity(PatientReportActivity.class,
                    PatientReportActivity.makeIntent(loggedIn, record, 1L)).setup().visible().get();
            RecyclerView pictures = report.findViewById(R.id.recycler_view);
            for (String name : new String[]{"a.jpg", "b.jpg"}) {
                // the picker hands back a picture for its slot (the list's last item), which is uploaded
                java.io.File picked = new java.io.File(report.getCacheDir(), name);
                // Writes a three-byte file so the Uri handed back points at real content.
                java.nio.file.Files.write(picked.toPath(), new byte[]{1, 2, 3});
                // The upload count taken before each result lets the wait below tell this
                // picture's upload apart from the earlier one.
                int uploads = store.table("uploads").size();
                // onActivityResult is called directly, so no picker activity is ever started; the
                // result intent carries only the file Uri.
                report.onActivityResult(pictures.getAdapter().getItemCount() - 1, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
                idleUntil(() -> store.table("uploads").size() > uploads);
            }
            // both uploads answered: each picture holds its uploaded address
            idleUntil(() -> java.util.stream.IntStream.range(0, 2).allMatch(i -> !android.text.TextUtils.isEmpty(
                    ((com.elrivia.sun.vm.ItemPickImages) report.sortedListAdapter.get(i)).getSrc())));
            // The report is sent only after both sources are set, so the stored report carries two
            // pics.
            tap(report.getWindow().getDecorView(), "报到");
            idleUntil(() -> "报到成功".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(2, store.first("record_reports", "record_id", String.valueOf(recordId)).getAsJsonArray("pics").size());

            // A card for the same patient and record is expected to show the two photos as two
            // children of ll_img.
            PatientInfoActivity card = card(503, recordId);
            idleUntil(() -> ((ViewGroup) card.findViewById(R.id.ll_img)).getChildCount() == 2);
            assertEquals(2, ((ViewGroup) card.findViewById(R.id.ll_img)).getChildCount());
            layOut(card.getWindow().getDecorView());
            // nextStarted returns null once nothing more is queued, so this loop drains earlier
            // intents and the next one comes from the photo link.
            while (nextStarted(card) != null) {
                // the doctor's page that reporting went on to
            }
            card.findViewById(R.id.ll_edit_img).performClick();
            Intent open = nextStarted(card);
            assertEquals("病历照片", open.getStringExtra("TITLE"));
            SingleFragmentActivity photos = Robolectric.buildActivity(SingleFragmentActivity.class, open).setup().visible().get();
            RecyclerView list = views(photos.getWindow().getDecorView(), RecyclerView.class).get(0);
            idleUntil(() -> list.getAdapter().getItemCount() > 2);
            layOut(list);
            // The photos were saved during the test, so they fall under the current month,
            // formatted the same way as the month labels.
            String month = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.CHINA).format(new java.util.Date());
            assertTrue(texts(list).toString(), texts(list).contains(month));
            // One ImageView per saved picture.
            assertEquals(2, views(list, ImageView.class).size());
        } finally {
            // The record row is removed by the same object that was inserted; the photo and report
            // rows are removed by matching record id.
            store.table("patient_records").remove(row);
            store.table("record_photos").removeIf(photos -> Store.text(photos, "record_id").equals(String.valueOf(recordId)));
            store.table("record_reports").removeIf(report -> Store.text(report, "record_id").equals(String.valueOf(recordId)));
        }
    }

    /** A record with orders opens and shows them in the order row. */
    @Test
    public void aRecordWithOrdersShowsThemOnItsPage() throws Exception {
        // Takes record 301 from the store, binds and clicks it like a list row, and checks that
        // its page's history list shows the record's order.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImRecordDTD row = new Gson().fromJson(StubServer.ensureStarted().store.first("patient_records", "id", "301"), ImRecordDTD.class);
        PItemRecordlistBinding binding = PItemRecordlistBinding.inflate(LayoutInflater.from(host));
        binding.setData(row);
        binding.executePendingBindings();
        binding.getRoot().performClick();

        SingleFragmentActivity page = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(host)).setup().visible().get();
        RecyclerView history = page.findViewById(R.id.recyclerView);
        idleUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        layOut(page.getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        for (TextView view : views(history, TextView.class)) {
            // Only shown views count, so text in hidden parts of a row can neither satisfy nor
            // spoil the checks.
            if (view.isShown()) {
                shown.add(view.getText().toString());
            }
        }
        assertTrue(shown.toString(), shown.contains("病历：李患者") && shown.contains("2026-12-01 09:00:00"));
        // No shown text may contain null, which catches an order field that is missing and gets
        // printed as text.
        assertFalse(shown.toString(), shown.toString().contains("null"));
    }
}
