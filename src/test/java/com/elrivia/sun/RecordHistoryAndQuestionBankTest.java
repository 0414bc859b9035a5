/*
 * Robolectric tests for a doctor's side of a patient record: the record's appointment history, its
 * row buttons and cancel flow, and starting a follow-up. They also cover the doctor's question
 * bank, picking a record's last prescribed drugs, and how drug check results change the fill
 * page's drug list. Each test logs in through @Before and drains the intents that login started.
 * Rows inserted by order for records 7301 and 7302, plus the follow-up the server adds, are
 * removed in @After, while records 301 and 302 come from the store's own data. shown lays out a
 * view 1080 by 4000 and returns its visible texts in tree order. listOf, buttons and numbered
 * build on it, and countRows reads the adapter's size rather than the laid-out rows.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.JPatientRecord;
import com.elrivia.sun.entity.UploadDrugData;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.BundlesTabActivity;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.PatientRecordDetailActivity;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.fragment.QuestionnaireCustomListFragment;
import com.elrivia.sun.web.CommonWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selnotor.main.MainActivity;
import com.selnotor.questionnaire.SelectPatientDrugDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.DrugCheckState;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.DrugCheckStatusHandler;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.QuestionOptionList;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A record's appointment history and follow-up, the doctor's question bank, importing a record's last drugs, the fill page's drug checks. */
@RunWith(RobolectricTestRunner.class)
public class RecordHistoryAndQuestionBankTest {

    /**
     * Set before each test and used as the context for the intents the tests build.
     */
    private LoginActivity loggedIn;

    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // Drains every intent that login started, so later nextStarted calls return only what the
        // page under test starts.
        while (nextStarted(loggedIn) != null) {
            // the main screen that logging in opened
        }
    }

    @After
    public void dropOrders() {
        // the orders these tests add (and the follow-up the server adds) would show in other tests' order lists
        StubServer.ensureStarted().store.table("appointments").removeIf(row -> Arrays.asList("7301", "7302").contains(Store.text(row, "record_id")));
    }

    private static List<String> shown(View root) {
        // The size is exact and tall so that long lists and pages lay out fully. The view passed
        // in is laid out at this size, even a single row's button strip.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (TextView text : views(root, TextView.class)) {
            if (text.isShown() && text.getText().length() > 0) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static JPatientRecord record(long id, String name) {
        // The record is built as JSON and converted with Gson into the app's JPatientRecord. Its
        // gender, age and relation are fixed, so the page header reads the name, then 男, then 40岁.
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("record_name", name);
        record.addProperty("gender", "MALE");
        record.addProperty("age", 40);
        record.addProperty("relation", "SELF");
        return new Gson().fromJson(record, JPatientRecord.class);
    }

    private static void order(long recordId, String type, String status) {
        // Every inserted order belongs to doctor 1, the logged-in doctor, so it appears in that
        // doctor's history for the record.
        JsonObject order = new JsonObject();
        order.addProperty("doctor_id", 1);
        order.addProperty("record_id", recordId);
        order.addProperty("type", type);
        order.addProperty("status", status);
        StubServer.ensureStarted().store.insert("appointments", order);
    }

    private static RecyclerView listOf(AppCompatActivity activity) {
        // The whole page is laid out before returning, so the list's children exist. Calling this
        // inside a wait re-lays out the page on each check.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        shown(activity.getWindow().getDecorView());
        return list;
    }

    @Test
    public void aRecordsHistoryIsFilteredByTypeAndAFollowUpIsStartedOnIt() throws Exception {
        // Two finished orders of different types give the record two history rows.
        order(7301, "IMAGE_TEXT", "FINISH");
        order(7301, "PHONE", "FINISH");
        PatientRecordDetailActivity page = Robolectric.buildActivity(PatientRecordDetailActivity.class,
                PatientRecordDetailActivity.makeIntent(loggedIn, record(7301, "钱病历"))).setup().visible().get();
        assertTrue(shown(page.getWindow().getDecorView()).contains("钱病历 男 40岁"));
        RecyclerView list = listOf(page);
        idleUntil(() -> countRows(list) == 2);

        // The phone filter keeps only the PHONE order, leaving one row.
        page.findViewById(R.id.tv_phone).performClick();
        idleUntil(() -> countRows(listOf(page)) == 1);

        page.findViewById(R.id.btn_follow).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The follow-up asks for confirmation first; confirming sends the request.
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        idleUntil(() -> "成功提交随访申请".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores exactly one FOLLOW appointment for record 7301.
        assertEquals(1, StubServer.ensureStarted().store.where("appointments",
                row -> "7301".equals(Store.text(row, "record_id")) && "FOLLOW".equals(Store.text(row, "type"))).size());
        // On success the page opens MainActivity.
        Intent next = nextStarted(page);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shown(page.getWindow().getDecorView()).contains("随访中"));
        // Once a follow-up is under way, the page shows that status and hides the follow-up
        // button.
        assertFalse(page.findViewById(R.id.btn_follow).isShown());
    }

    /** A record's history rows show the record, the start time and the fee once, no cancel time for an open order; the page is titled in Chinese. */
    @Test
    public void aRecordsHistoryRowsShowTheRecordTimeAndFee() throws Exception {
        // Record 301's orders are in the store's own data; no order is inserted here.
        PatientRecordDetailActivity page = Robolectric.buildActivity(PatientRecordDetailActivity.class,
                PatientRecordDetailActivity.makeIntent(loggedIn, record(301, "李患者"))).setup().visible().get();
        RecyclerView list = listOf(page);
        idleUntil(() -> countRows(listOf(page)) >= 2);
        List<String> rows = shown(list);
        assertTrue(rows.toString(), rows.contains("病历：李患者") && rows.contains("2026-12-01 09:00:00") && rows.contains("\uffe530"));
        // No field in the rows may show as the word null.
        assertFalse(rows.toString(), rows.toString().contains("null"));
        // the rows' orders are open: no cancel time, and each fee shows once (in the frame its coupon and refund state pick)
        assertFalse(rows.toString(), rows.toString().contains("取消时间"));
        assertEquals(rows.toString(), 1, rows.stream().filter("\uffe530"::equals).count());
        assertTrue(shown(page.getWindow().getDecorView()).contains("患者病历"));
        // one follow-up button, and the list starts on the screen (header and tabs above it)
        View screen = page.getWindow().getDecorView();
        assertEquals(1, shown(screen).stream().filter("发起随访"::equals).count());
        // The screen's real display size is used, so the position check matches what a user sees.
        int width = page.getResources().getDisplayMetrics().widthPixels, height = page.getResources().getDisplayMetrics().heightPixels;
        screen.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, width, height);
        int[] at = new int[2];
        list.getChildAt(0).getLocationInWindow(at);
        // The first row's top must fall inside the window, which means the header and tabs above
        // it do not push it off screen.
        assertTrue(at[1] + " of " + height, at[1] >= 0 && at[1] < height);
    }

    /** Each history row shows the buttons its order's state allows; an unpaid order's cancel opens the cancel page. */
    @Test
    public void aHistoryRowShowsTheButtonsItsOrdersStateAllows() throws Exception {
        // One unpaid and one finished order, so each row's buttons come from a different state.
        order(7301, "IMAGE_TEXT", "UNPAY");
        order(7301, "PHONE", "FINISH");
        PatientRecordDetailActivity page = Robolectric.buildActivity(PatientRecordDetailActivity.class,
                PatientRecordDetailActivity.makeIntent(loggedIn, record(7301, "钱病历"))).setup().visible().get();
        idleUntil(() -> countRows(listOf(page)) == 2);
        RecyclerView list = listOf(page);
        // Each list holds the button texts of the row whose status label matches, in layout order.
        assertEquals(List.of("取消订单"), buttons(list, "待支付"));
        assertEquals(List.of("查看问卷", "患者问卷", "评  价"), buttons(list, "已完成"));
        StartTest.tappable(withText(list, "取消订单")).performClick();
        Intent cancel = nextStarted(page);
        assertEquals("com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity", cancel.getComponent().getClassName());
        // cancelled there, its row tells when
        AppCompatActivity form = Robolectric.buildActivity(com.elrivia.sun.ui.activity.doctor.CancelAppointmentActivity.class, cancel).setup().visible().get();
        // A cancel reason must be chosen before posting.
        StartTest.tappable(form.findViewById(R.id.rb_one)).performClick();
        // The post action is sent straight to onOptionsItemSelected, since the test has no toolbar
        // menu to tap.
        form.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_post));
        // The cancel page's DATA extra is the order id, and the stored order is read by that id.
        JsonObject order = StubServer.ensureStarted().store.first("appointments", "id", String.valueOf(cancel.getLongExtra("DATA", 0)));
        idleUntil(() -> order.has("cancel_time"));
        // A fresh page is built, so the history is loaded again with the cancelled order.
        PatientRecordDetailActivity again = Robolectric.buildActivity(PatientRecordDetailActivity.class,
                PatientRecordDetailActivity.makeIntent(loggedIn, record(7301, "钱病历"))).setup().visible().get();
        idleUntil(() -> shown(listOf(again)).contains("取消时间: " + order.get("cancel_time").getAsString()));
        // The server stores the cancel time as date and time to the second, e.g. 2026-12-01
        // 09:00:00.
        assertTrue(order.get("cancel_time").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(shown(listOf(again)).contains("取消时间: " + order.get("cancel_time").getAsString()));
    }

    /** 量表 on a history row opens the scale recommendation for the row's record. */
    @Test
    public void aHistoryRowsScalesOpenTheRecommendationForItsRecord() throws Exception {
        PatientRecordDetailActivity page = Robolectric.buildActivity(PatientRecordDetailActivity.class,
                PatientRecordDetailActivity.makeIntent(loggedIn, record(301, "李患者"))).setup().visible().get();
        idleUntil(() -> countRows(listOf(page)) >= 2);
        StartTest.tappable(withText(listOf(page), "量表")).performClick();
        Intent scale = nextStarted(page);
        assertEquals(CommonWebActivity.class.getName(), scale.getComponent().getClassName());
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, scale).setup().visible().get();
        // The web page must have loaded the scale recommendation URL ending in record 301's id.
        String loaded = org.robolectric.Shadows.shadowOf(StartTest.views(web.getWindow().getDecorView(), android.webkit.WebView.class).get(0)).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith("scale/recommend?record_id=301"));
    }

    /** The shown buttons of the row whose status reads status. */
    private static List<String> buttons(RecyclerView list, String status) {
        // Only rows that are laid out are searched, so the list must already be laid out. The
        // first row whose shown texts include status wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (views(row, TextView.class).stream().anyMatch(t -> t.isShown() && status.contentEquals(t.getText()))) {
                // The row's first FlexboxLayout holds its buttons. Laying it out through shown
                // keeps only the visible ones.
                return shown(views(row, com.google.android.flexbox.FlexboxLayout.class).get(0));
            }
        }
        // Fails the test when no laid-out row has that status.
        throw new AssertionError("no row " + status);
    }

    private static int countRows(RecyclerView list) {
        // Counts the adapter's items, not the laid-out children, so it works before layout. It
        // assumes the adapter is a SimpleAdapter.
        return ((SimpleAdapter<?, ?>) list.getAdapter()).size();
    }

    @Test
    public void noFollowUpWhileTheDoctorHasAnOpenOrderOnTheRecord() throws Exception {
        // A video order still waiting for its visit counts as an open order between the doctor and
        // the patient.
        order(7302, "VIDEO", "WAIT_VISIT");
        PatientRecordDetailActivity page = Robolectric.buildActivity(PatientRecordDetailActivity.class,
                PatientRecordDetailActivity.makeIntent(loggedIn, record(7302, "孙病历"))).setup().visible().get();
        page.findViewById(R.id.btn_follow).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idleUntil(() -> "患者与您存在预约关系，不能发起随访。".equals(ShadowToast.getTextOfLatestToast()));
        // A refused follow-up stores no FOLLOW row and starts no screen.
        assertTrue(StubServer.ensureStarted().store.where("appointments",
                row -> "7302".equals(Store.text(row, "record_id")) && "FOLLOW".equals(Store.text(row, "type"))).isEmpty());
        assertNull(nextStarted(page));
    }

    /** The shown row "N. question", or null. */
    private static String numbered(AppCompatActivity activity, String question) {
        // Any number before the question matches, so the check does not depend on the row's
        // position, e.g. 3. 每晚睡几个小时？.
        return shown(activity.getWindow().getDecorView()).stream().filter(t -> t.matches("\\d+\\. " + question)).findFirst().orElse(null);
    }

    @Test
    public void theQuestionBankGainsAChoiceQuestionFromTheEditorAndLosesAChosenOne() throws Exception {
        SingleFragmentActivity bank = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(loggedIn, "我的题库", QuestionnaireCustomListFragment.getArgs())).setup().visible().get();
        // Waits until the bank has loaded a question it already holds.
        idleUntil(() -> numbered(bank, "最近一次血压是多少？") != null);

        withText(bank.getWindow().getDecorView(), "添加题目").performClick();
        Intent edit = nextStarted(bank);
        assertEquals(BundlesTabActivity.class.getName(), edit.getComponent().getClassName());
        BundlesTabActivity editor = Robolectric.buildActivity(BundlesTabActivity.class, edit).setup().visible().get();
        // The editor needs its question field and its options field before the test fills them.
        idleUntil(() -> views(editor.getWindow().getDecorView(), EditText.class).size() >= 2);
        List<EditText> fields = views(editor.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("每晚睡几个小时？");
        // One option per line, so three lines give three stored options.
        fields.get(1).setText("少于6小时\n6到8小时\n多于8小时");
        // The first shown save button, since other views may carry the same text.
        views(editor.getWindow().getDecorView(), TextView.class).stream().filter(v -> "保存".contentEquals(v.getText()) && v.isShown()).findFirst().get().performClick();
        idleUntil(editor::isFinishing);
        JsonObject stored = StubServer.ensureStarted().store.first("question_bank", "question_content", "每晚睡几个小时？");
        assertEquals("NORMAL_CHOICE", stored.get("question_type").getAsString());
        assertEquals(3, stored.getAsJsonArray("option_list").size());
        idleUntil(() -> numbered(bank, "每晚睡几个小时？") != null);

        withText(bank.getWindow().getDecorView(), "删除题目").performClick();
        withText(bank.getWindow().getDecorView(), "删除所选").performClick();
        // Deleting with nothing selected only shows a toast.
        assertEquals("请选择想删除的问题!", ShadowToast.getTextOfLatestToast());
        ((View) withText(bank.getWindow().getDecorView(), numbered(bank, "每晚睡几个小时？")).getParent()).performClick();
        withText(bank.getWindow().getDecorView(), "删除所选").performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil(() -> StubServer.ensureStarted().store.first("question_bank", "question_content", "每晚睡几个小时？") == null);
        // Only the chosen question is deleted; the earlier one stays in the bank.
        assertTrue(StubServer.ensureStarted().store.first("question_bank", "question_content", "最近一次血压是多少？") != null);
    }

    @Test
    public void aRecordsLastDrugsArePickedFromTheTimesTheyWerePrescribed() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        AtomicReference<UploadDrugData> picked = new AtomicReference<>();
        // Record 301 has drugs from more than one visit, so a list dialog opens for the doctor to
        // pick from.
        SelectPatientDrugDialog.startShow(host, 301, data -> { picked.set(data); return kotlin.Unit.INSTANCE; });
        // the list dialog, not the loading dialog shown while the drugs load
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class).isEmpty());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView rows = views(dialog, RecyclerView.class).get(0);
        List<String> texts = shown(rows);
        // The newest prescription time is listed first: 2026-12-05 comes before 2026-11-02.
        assertEquals(texts.toString(), "2026-12-05 16:40:00", texts.get(0));
        assertTrue(texts.toString(), texts.contains("开药医生：王医生") && texts.contains("2026-11-02 10:15:00"));
        // Tapping the second row passes that visit's drugs to the callback and closes the dialog.
        rows.getChildAt(1).performClick();
        assertEquals("2026-11-02 10:15:00", picked.get().getCreated_at());
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        picked.set(null);
        // No row is tapped for record 302, yet the callback still receives its drugs from
        // 2026-12-01.
        SelectPatientDrugDialog.startShow(host, 302, data -> { picked.set(data); return kotlin.Unit.INSTANCE; });
        idleUntil(() -> picked.get() != null);
        assertEquals("2026-12-01 09:00:00", picked.get().getCreated_at());

        // Record 7399 has no earlier prescription, so only a toast is shown.
        SelectPatientDrugDialog.startShow(host, 7399, data -> { picked.set(data); return kotlin.Unit.INSTANCE; });
        idleUntil(() -> "暂无上次用药记录".equals(ShadowToast.getTextOfLatestToast()));
    }
    private static Prescription drug(long id, String name, long position, String days) {
        // Each built drug takes daily frequency, the given days text and a list position, which
        // later decides its order.
        Prescription drug = new Prescription();
        drug.id = id;
        drug.drug_name = name;
        drug.frequency = "每天";
        drug.take_medicine_days = days;
        drug.setPosition(position);
        return drug;
    }

    private static DrugCheckState state(long drugId, String name, String status, String remark) {
        DrugCheckState state = new DrugCheckState();
        // The check state stores the drug id as an int, so the long is narrowed.
        state.drugId = (int) drugId;
        state.drugName = name;
        state.status = status;
        state.remark = remark;
        return state;
    }

    @Test
    public void aDrugCheckMarksRenamesAndReordersTheFillPagesDrugsAndTheUsageCheckAddsItsRemark() throws Exception {
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setId(5001);
        order.setRecord_id(301);
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class,
                AppointmentDetailActivity.makeIntent(RuntimeEnvironment.getApplication(), order, 2, true)).setup().visible().get();
        // The page's FillQuestionnaireFragment, or null if the page has not added one. It is
        // handed to the handler below.
        FillQuestionnaireFragment fill = null;
        for (Fragment shown : page.getSupportFragmentManager().getFragments()) {
            if (shown instanceof FillQuestionnaireFragment) {
                fill = (FillQuestionnaireFragment) shown;
            }
        }
        QuestionOptionList question = new QuestionOptionList();
        // The adapter is filled in the order third, first, second, while drugs below holds first,
        // second, third. The handler has to put both in position order.
        question.sortedListAdapter = new SortedListAdapter<>();
        Prescription first = drug(11, "氨氯地平片", 2, "7");
        Prescription second = drug(12, "阿莫西林胶囊", 3, "40");
        Prescription third = drug(13, "布洛芬缓释胶囊", 1, "5");
        question.sortedListAdapter.insert(third);
        question.sortedListAdapter.insert(first);
        question.sortedListAdapter.insert(second);
        ArrayList<Prescription> drugs = new ArrayList<>(Arrays.asList(first, second, third));

        // Drug 11 comes back under a new name. Drug 13 comes back as out of stock with a remark.
        // Drug 12 gets no check state.
        new DrugCheckStatusHandler(drugs, new ArrayList<>(), fill, question).invoke(Arrays.asList(
                state(11, "苯磺酸氨氯地平片", "NORMAL", ""), state(13, null, "NO_STOCK", "暂时缺货")));
        assertEquals("苯磺酸氨氯地平片", first.drug_name);
        assertEquals("暂时缺货", third.checkStateRemark);
        // The list is reordered by position: third (1), first (2), second (3). number_index
        // follows the new order.
        assertEquals(Arrays.asList(third, first, second), drugs);
        assertEquals(1, third.number_index);
        assertEquals(3, second.number_index);
        // The latest dialog is the one the rename opened, showing the drug's old and new names.
        View names = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the renamed drug's old and new names, and the dialog's one button
        assertEquals(Arrays.asList("旧名：氨氯地平片", "厂家更名为：苯磺酸氨氯地平片", "我知道了"), shown(names));

        // Drug 12's remark is set later by the usage check, so the test waits for it.
        idleUntil(() -> second.checkStateRemark != null);
        // The usage check adds a warning because 40 days is more than 30.
        assertEquals("用药天数超过30天，请确认", second.checkStateRemark);
        assertEquals("WARNING", second.checkStateStatus);
        // Drug 11's remark is the empty text from its check state.
        assertEquals("", first.checkStateRemark);
    }
}
