/*
 * Exercises the doctor's record fill page for order 5001 against the stub server's store.
 * orderPage logs the doctor in and opens the page. signedInCart opens a bare activity as the cart,
 * with the screens that login started drained. saveSkippingUpload taps save, dismisses the upload
 * reminder and waits for the page to finish. Assertions read questionnaire_answers rows through
 * answer, matched by order and item id. Tests that save to order 5001 snapshot and restore that
 * table, and the history test deletes the rows it added in a finally block.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.tappable;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.selnotor.medication.SelectDrugActivity;
import com.selnotor.medicalRecord.helper.PrescriptionFillHelper;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.EntryHandleHelper;
import com.google.gson.JsonObject;
import com.selnotor.medication.recommend.RecommendPrescriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The doctor fills an order's record page; a sensitive word and the required diagnosis are asked about, then the answers are stored. The cart opens it. */
@RunWith(RobolectricTestRunner.class)
public class FillQuestionnairePageTest {

    @Test
    @Config(qualifiers = "h1600dp")
    public void theRecordIsSavedOnlyOnceTheRequiredDiagnosisIsGiven() throws Exception {
        Store store = StubServer.ensureStarted().store;
        AppointmentDetailActivity page = orderPage();
        View root = page.getWindow().getDecorView();
        List<EditText> inputs = views(root, EditText.class);
        // The two text boxes are told apart by hint: the one showing the advice prompt is advice,
        // and the other is the diagnosis, whichever order the page lists them in.
        EditText advice = "请输入医嘱".equals(String.valueOf(inputs.get(0).getHint())) ? inputs.get(0) : inputs.get(1);
        EditText diagnosis = advice == inputs.get(0) ? inputs.get(1) : inputs.get(0);
        assertTrue(withText(root, "*初步诊断").isShown());

        advice.setText("请加微信联系");
        // The first save is stopped by the sensitive-word check on the advice box. The second,
        // with clean advice but an empty diagnosis, is stopped by the required-question check.
        withText(root, "保存").performClick();
        assertEquals("您在\"医嘱\"中输入的内容带有敏感词，请修改后重新提交", ShadowToast.getTextOfLatestToast());
        advice.setText("低盐饮食");
        withText(root, "保存").performClick();
        assertEquals("请填写必填题目", ShadowToast.getTextOfLatestToast());

        diagnosis.setText("高血压");
        // With both boxes filled the save goes through; item 107 then holds the advice and item
        // 105 the diagnosis.
        saveSkippingUpload(page);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(answer(store, "107").contains("低盐饮食"));
        assertTrue(answer(store, "105").contains("高血压"));
    }

    /** The diagnosis row opens the picker and shows what is picked; 疑似 marks it doubtful in what is saved. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void theDiagnosisRowPicksADiagnosisAndMarksItDoubtful() throws Exception {
        Store store = StubServer.ensureStarted().store;
        AppointmentDetailActivity page = orderPage();
        View root = page.getWindow().getDecorView();
        // Drains every intent already recorded for the page, so the next one read is the picker
        // opened by the tap below.
        while (nextStarted(page) != null) {
            // the screens started before
        }
        // The placeholder's tappable parent row is clicked, not the text itself.
        tappable((View) withText(root, "请选择诊断").getParent()).performClick();
        // SelectDiagnosisTest.pick drives the picker screen built from that intent with the two
        // given words.
        SelectDiagnosisTest.pick(nextStarted(page), "高血压", "原发性高血压");
        // Waits until the picked diagnosis is shown back on the page.
        idleUntil(() -> views(root, android.widget.TextView.class).stream().anyMatch(v -> v.isShown() && "原发性高血压".contentEquals(v.getText())));
        tappable((View) withText(root, "疑似").getParent()).performClick();

        List<JsonObject> answers = store.table("questionnaire_answers");
        // Each row is deep-copied so the snapshot stays unchanged if the save changes the stored
        // objects in place.
        List<JsonObject> before = new java.util.ArrayList<>();
        answers.forEach(a -> before.add(a.deepCopy()));
        saveSkippingUpload(page);
        // Item 105's answer_list is parsed as JSON. The first entry's answer_content is itself a
        // JSON string, so it is parsed again to reach the diagnosis and its suspected flag.
        JsonObject saved = com.google.gson.JsonParser.parseString(com.google.gson.JsonParser.parseString(answer(store, "105"))
                .getAsJsonArray().get(0).getAsJsonObject().get("answer_content").getAsString()).getAsJsonObject();
        assertEquals("原发性高血压", saved.get("diagnosis").getAsString());
        assertTrue(saved.get("suspected_diagnosis").getAsBoolean());
        // the order's answers as they were
        answers.clear();
        answers.addAll(before);
    }

    /** Signs in and puts a screen on top, as the cart is, with the screens that login started taken off. */
    private static FragmentActivity signedInCart() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // A bare FragmentActivity is put on top. Intents already recorded on its shadow are
        // drained so the assertions read only the fill page's intent.
        FragmentActivity cart = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        while (shadowOf(cart).getNextStartedActivity() != null) {
            // the screens that login started
        }
        return cart;
    }

    /** The cart's drugs go on to the order's fill page. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void theCartsDrugsOpenTheOrdersFillPageWithThem() throws Exception {
        FragmentActivity cart = signedInCart();
        Prescription drug = new Prescription();
        drug.drug_name = "苯磺酸氨氯地平片";
        drug.spec = "5mg*7片";
        drug.morning = "1";
        drug.drug_unit = "片";
        drug.take_medicine_days = "7";
        drug.dose_units_num = "1";
        drug.units = "盒";

        // Hands the one drug to the fill page of order 5001; the resulting intent is expected on
        // the cart's shadow.
        EntryHandleHelper.selectDrugToFillPage(5001, List.of(drug), 0);
        // peek waits without consuming, so getNextStartedActivity below still returns the intent.
        idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent fill = shadowOf(cart).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), fill.getComponent().getClassName());
        // DATA carries the order and CONTINUE_DATA the drugs as text that must contain the drug
        // name.
        assertEquals(5001, ((AppointmentOrderDetail) fill.getParcelableExtra("DATA")).getId());
        assertTrue(fill.getStringExtra("CONTINUE_DATA").contains("苯磺酸氨氯地平片"));

        // the page shows the drug as its prescription's row, and the saved record carries it
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class, fill).setup().visible().get();
        View root = page.getWindow().getDecorView();
        // The page is ready once it shows its two text boxes and the drug name.
        idleUntil(() -> views(root, EditText.class).size() == 2
                && views(root, android.widget.TextView.class).stream().anyMatch(v -> "苯磺酸氨氯地平片".contentEquals(v.getText())));
        assertTrue(withText(root, "苯磺酸氨氯地平片").isShown());
        // The row text is built from the drug's fields. For example, morning 1 with unit 片 gives
        // 早1片, and 7 days with dose_units_num 1 and units 盒 gives 7天，数量：1盒.
        assertTrue(withText(root, "早1片").isShown());
        assertTrue(withText(root, "7天，数量：1盒").isShown());
        // +添加药品: the drug picker opens with the page's drugs in its cart; its 下一步 hands the cart back
        ((View) withText(root, "+添加药品").getParent()).performClick();
        // The picker intent is read from the application's shadow rather than the page's.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectDrugActivity.class.getName(), picker.getComponent().getClassName());
        // inType FillToAddDrug, with drugData holding the page's drug, marks the picker as opened
        // from the fill page with that cart.
        assertEquals("FillToAddDrug", picker.getStringExtra("inType"));
        assertTrue(picker.getStringExtra("drugData").contains("苯磺酸氨氯地平片"));
        SelectDrugActivity pick = Robolectric.buildActivity(SelectDrugActivity.class, picker).setup().visible().get();
        // the picker's categories loaded (its loading dialog, which covers the screen, closed)
        idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) pick.findViewById(R.id.left_rcy)).getAdapter().getItemCount() > 0);
        tappable(pick.findViewById(R.id.next_btn)).performClick();
        // The picker finishing hands its cart back; the page must then still show the drug.
        idleUntil(pick::isFinishing);
        assertTrue(pick.isFinishing());
        idleUntil(() -> views(root, android.widget.TextView.class).stream().anyMatch(v -> v.isShown() && "苯磺酸氨氯地平片".contentEquals(v.getText())));
        assertTrue(withText(root, "苯磺酸氨氯地平片").isShown());
        List<EditText> inputs = views(root, EditText.class);
        // The diagnosis is the box whose hint is not the advice prompt.
        EditText diagnosis = "请输入医嘱".equals(String.valueOf(inputs.get(0).getHint())) ? inputs.get(1) : inputs.get(0);
        diagnosis.setText("高血压");
        Store store = StubServer.ensureStarted().store;
        List<JsonObject> answers = store.table("questionnaire_answers");
        List<JsonObject> before = new java.util.ArrayList<>();
        answers.forEach(a -> before.add(a.deepCopy()));
        saveSkippingUpload(page);
        // Item 108 stores the prescription, so its answer_list names the drug.
        assertTrue(answer(store, "108").contains("苯磺酸氨氯地平片"));
        // the order's answers as they were
        answers.clear();
        answers.addAll(before);
    }

    /** Continuing a past prescription with drugs in the cart opens the fill page with the past drugs and the cart's. */
    @Test
    public void continuingAPastPrescriptionKeepsTheCartsDrugs() throws Exception {
        FragmentActivity cart = signedInCart();
        Prescription drug = new Prescription();
        drug.drug_name = "苯磺酸氨氯地平片";

        // The cart's drug goes in as the last argument. The assertion checks that the imported
        // text carries a drug from the past prescription as well as the cart's.
        new PrescriptionFillHelper().continueToFillPage(301, 5001, 5110, 0, "DrugContinuedOrder", List.of(drug));
        idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        String imported = shadowOf(cart).getNextStartedActivity().getStringExtra("CONTINUE_DATA");
        assertTrue(imported, imported.contains("缬沙坦胶囊") && imported.contains("苯磺酸氨氯地平片"));
    }

    /** A record saved on an order's fill page is in the record's history that the recommendation page lists. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void aSavedRecordAppearsInTheRecommendationsHistory() throws Exception {
        Store store = StubServer.ensureStarted().store;
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // An extra finished appointment for patient 501 and record 301 is inserted, so a new order
        // exists whose saved record should reach the history.
        JsonObject row = new JsonObject();
        row.addProperty("doctor_id", 1);
        row.addProperty("patient_id", 501);
        row.addProperty("record_id", 301);
        row.addProperty("type", "IMAGE_TEXT");
        row.addProperty("type_name", "图文问诊");
        row.addProperty("status", "FINISH");
        row.addProperty("begin_time", "2026-12-16 10:00:00");
        // insert returns the stored row; its generated id, read as text, keys the order and the
        // cleanup.
        String id = Store.text(store.insert("appointments", row), "id");
        // The finally block removes the appointment, its answers and the history row with the same
        // id, even when an assertion fails.
        try {
            AppointmentOrderDetail order = new AppointmentOrderDetail();
            order.setId(Long.parseLong(id));
            order.setRecord_id(301);
            AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class,
                    AppointmentDetailActivity.makeIntent(RuntimeEnvironment.getApplication(), order, 2, true)).setup().visible().get();
            View root = page.getWindow().getDecorView();
            idleUntil(() -> views(root, EditText.class).size() == 2);
            // The box that is not advice is the diagnosis. It gets the text expected later as the
            // first numbered history entry.
            views(root, EditText.class).stream().filter(e -> !"请输入医嘱".equals(String.valueOf(e.getHint()))).findFirst().get().setText("慢性胃炎");
            saveSkippingUpload(page);

            while (nextStarted(page) != null) {
                // the screens started before
            }
            // The history page is started from the page, and its intent is taken with nextStarted
            // once earlier intents are drained.
            RecommendPrescriptionActivity.start(page, "李患者", 301L, 5002L, 10);
            RecommendPrescriptionActivity history = Robolectric.buildActivity(RecommendPrescriptionActivity.class,
                    nextStarted(page)).setup().visible().get();
            View screen = history.getWindow().getDecorView();
            // Each poll measures and lays out the screen at 1080x4000, so list rows for data that
            // has arrived since are created and can be found.
            idleUntil(() -> {
                screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                screen.layout(0, 0, 1080, 4000);
                return views(screen, android.widget.TextView.class).stream().anyMatch(v -> v.isShown() && "2026-12-16 图文问诊".contentEquals(v.getText()));
            });
            List<String> shown = new java.util.ArrayList<>();
            views(screen, android.widget.TextView.class).stream().filter(View::isShown).forEach(v -> shown.add(String.valueOf(v.getText())));
            // The shown texts go into the failure message, so a miss reports what was on screen.
            assertTrue(shown.toString(), shown.contains("2026-12-16 图文问诊") && shown.contains("1. 慢性胃炎"));
        } finally {
            store.table("appointments").remove(row);
            store.table("questionnaire_answers").removeIf(a -> Store.text(a, "appointment_id").equals(id));
            store.table("prescription_history").removeIf(h -> Store.text(h, "id").equals(id));
        }
    }

    /** The logged-in doctor's fill page of order 5001 (record 301), its rows shown. */
    private static AppointmentDetailActivity orderPage() throws Exception {
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setId(5001);
        order.setRecord_id(301);
        AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class,
                AppointmentDetailActivity.makeIntent(RuntimeEnvironment.getApplication(), order, 2, true)).setup().visible().get();
        // Two text boxes mean the advice and diagnosis rows have been bound.
        idleUntil(() -> views(page.getWindow().getDecorView(), EditText.class).size() == 2);
        return page;
    }

    /** Saves the page past the record's upload reminder. */
    private static void saveSkippingUpload(AppointmentDetailActivity page) throws Exception {
        withText(page.getWindow().getDecorView(), "保存").performClick();
        // Save shows a dialog whose 暂不上传 button skips the upload; the page finishing marks the
        // save as done.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不上传").performClick();
        idleUntil(page::isFinishing);
    }

    private static String answer(Store store, String itemId) {
        // Rows are matched on appointment 5001 and the given item id, both compared as text.
        List<JsonObject> rows = store.where("questionnaire_answers", a -> Store.text(a, "appointment_id").equals("5001")
                && Store.text(a, "questionnaire_item_id").equals(itemId));
        // Returns an empty string when no row exists, so the contains checks fail as assertions
        // rather than throwing.
        return rows.isEmpty() ? "" : rows.get(0).get("answer_list").toString();
    }
}
