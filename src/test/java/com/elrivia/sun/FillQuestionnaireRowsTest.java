/*
 * Tests other question types on the fill page, each on a fresh order. orderWith logs in and copies
 * order 5001 into a new appointments row. It inserts the given question into question_bank and
 * links it to the order through appointment_questions. answeredBefore can seed an earlier answer
 * to that question. fillPage opens the page, and save fills the diagnosis, saves past the upload
 * reminder and returns the answer_list stored for the added question. dropOrder removes the
 * appointment and link rows after each test.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.tappable;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.databinding.ItemPickImageBinding;
import com.elrivia.sun.databinding.ItemViewImageBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The rows of the fill page's other question types show, and what the doctor enters in them is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FillQuestionnaireRowsTest {

    /**
     * Read from the stub server when each test instance is created. The fields below are set by
     * orderWith and read by answeredBefore, save and dropOrder.
     */
    private final Store store = StubServer.ensureStarted().store;
    private JsonObject appointment;
    private JsonObject added;
    private long orderId;
    private long questionId;

    @After
    public void dropOrder() {
        // Removes by the same JsonObject instances that orderWith inserted.
        store.table("appointments").remove(appointment);
        store.table("appointment_questions").remove(added);
    }

    @Test
    public void aSearchFillQuestionShowsItsTextBoxAndTheTypedAnswerIsStored() throws Exception {
        AppointmentDetailActivity page = fillPage(orderWith("{\"type\": \"DOCTOR\", \"question_type\": \"SEARCH_FILL\","
                + " \"question_content\": \"既往用药\", \"option_list\": [{\"id\": 91, \"content\": \"搜索或输入药名\", \"size\": 20}]}"));
        View root = page.getWindow().getDecorView();
        // The search-fill box is the single LastInputEditText on the page.
        idleUntil(() -> views(root, LastInputEditText.class).size() == 1);
        assertTrue(withText(root, "既往用药").isShown());
        EditText searchFill = views(root, LastInputEditText.class).get(0);
        assertEquals("搜索或输入药名", String.valueOf(searchFill.getHint()));
        searchFill.setText("二甲双胍");

        // searchFill is passed as skip so save does not overwrite the typed drug name with its
        // diagnosis text.
        JsonArray answers = save(page, searchFill);
        assertEquals("二甲双胍", Store.text(answers.get(0).getAsJsonObject(), "answer_content"));
        assertEquals("91", Store.text(answers.get(0).getAsJsonObject(), "answer_id"));
    }

    /** Stores an answer given earlier to the order's question. */
    private void answeredBefore(String json) {
        JsonObject earlier = JsonParser.parseString(json).getAsJsonObject();
        // Ids are written with String.valueOf so they match the text comparisons that save uses to
        // find this order's answers.
        earlier.addProperty("appointment_id", String.valueOf(orderId));
        earlier.addProperty("questionnaire_item_id", String.valueOf(questionId));
        store.insert("questionnaire_answers", earlier);
    }

    @Test
    public void aPictureQuestionShowsItsPicturesAndPickerAndADeletedPictureLeavesTheAnswer() throws Exception {
        AppointmentOrderDetail order = orderWith("{\"type\": \"DOCTOR\", \"question_type\": \"PICTURE_UPLOAD\","
                + " \"question_content\": \"检查单\", \"option_list\": [{\"id\": 92, \"content\": \"上传图片\"}]}");
        answeredBefore("{\"answer_list\": [{\"answer_content\": \"report/1.png\"},"
                + " {\"answer_content\": \"report/2.png\"}]}");
        AppointmentDetailActivity page = fillPage(order);
        View root = page.getWindow().getDecorView();
        // The two earlier pictures show as two view items, with one pick item next to them.
        idleUntil(() -> bindings(root, ItemViewImageBinding.class).size() == 2);
        assertTrue(withText(root, "检查单").isShown());
        assertEquals(1, bindings(root, ItemPickImageBinding.class).size());

        // Deleting the first picture leaves report/2.png as the only answer saved.
        bindings(root, ItemViewImageBinding.class).get(0).closeIcon.performClick();
        idleUntil(() -> bindings(root, ItemViewImageBinding.class).size() == 1);
        JsonArray answers = save(page, null);
        assertEquals(1, answers.size());
        assertEquals("report/2.png", Store.text(answers.get(0).getAsJsonObject(), "answer_content"));
    }

    @Test
    public void aSymptomTagQuestionShowsItsTagsAndSavesThemWithItsText() throws Exception {
        AppointmentOrderDetail order = orderWith("{\"type\": \"DOCTOR\", \"question_type\": \"FILL\", \"extraType\": \"SymptomTag\","
                + " \"question_content\": \"主要症状\", \"option_list\": [{\"id\": 93, \"content\": \"补充描述\"}]}");
        // The earlier answer carries text plus an extra JSON string listing two SymptomTag tags.
        answeredBefore("{\"answer_list\": [{\"answer_id\": 93, \"answer_content\": \"三天\","
                + " \"extra\": \"[{\\\"type\\\":\\\"SymptomTag\\\",\\\"data\\\":[\\\"发热\\\",\\\"咳嗽\\\"]}]\"}]}");
        AppointmentDetailActivity page = fillPage(order);
        View root = page.getWindow().getDecorView();
        idleUntil(() -> views(root, TextView.class).stream().anyMatch(t -> "发热".contentEquals(t.getText())));
        assertTrue(withText(root, "主要症状").isShown());
        assertTrue(withText(root, "咳嗽").isShown());
        // the tag picker is an empty shell: adding opens nothing and keeps the tags
        withText(root, "+ 添加症状").performClick();
        assertTrue(withText(root, "发热").isShown());
        // a tag taken off is not saved
        ((View) withText(root, "咳嗽").getParent()).findViewById(com.elrivia.sun.doctor.R.id.close).performClick();

        JsonArray answers = save(page, null);
        assertEquals(1, answers.size());
        JsonObject answer = answers.get(0).getAsJsonObject();
        assertEquals("93", Store.text(answer, "answer_id"));
        // save sets every non-advice box to 糖尿病, the symptom text box included, so that text
        // replaces the earlier 三天.
        assertEquals("糖尿病", Store.text(answer, "answer_content"));
        JsonObject tags = JsonParser.parseString(Store.text(answer, "extra")).getAsJsonArray().get(0).getAsJsonObject();
        // Only the remaining tag, 发热, is in the saved extra data.
        assertEquals("[\"发热\"]", tags.getAsJsonArray("data").toString());
    }

    @Test
    public void aSensitiveWordInASymptomTagQuestionsTextIsAskedAbout() throws Exception {
        AppointmentDetailActivity page = fillPage(orderWith("{\"type\": \"DOCTOR\", \"question_type\": \"FILL\", \"extraType\": \"SymptomTag\","
                + " \"question_content\": \"主要症状\", \"option_list\": [{\"id\": 93, \"content\": \"补充描述\"}]}"));
        View root = page.getWindow().getDecorView();
        idleUntil(() -> views(root, EditText.class).stream().anyMatch(e -> e.isShown() && "补充描述".equals(String.valueOf(e.getHint()))));
        EditText text = views(root, EditText.class).stream().filter(e -> "补充描述".equals(String.valueOf(e.getHint()))).findFirst().get();
        text.setText("请加微信联系");
        tappable(withText(root, "保存")).performClick();
        assertEquals("您在\"主要症状\"中输入的内容带有敏感词，请修改后重新提交", ShadowToast.getTextOfLatestToast());
        // The sensitive-word message names the question's title, and the page stays open.
        assertFalse(page.isFinishing());
    }

    /** A health-information question is answered by tapping its choices' words; each answer keeps its choice's number. */
    @Test
    @Config(qualifiers = "h2400dp")
    public void aSignQuestionIsAnsweredByTappingItsChoices() throws Exception {
        // The h2400dp height overrides the class's qualifier, giving room for the rows down to
        // 生育情况： that the wait below needs shown.
        AppointmentDetailActivity page = fillPage(orderWith("{\"type\": \"DOCTOR\", \"question_type\": \"SIGN\", \"question_content\": \"健康信息\"}"));
        View root = page.getWindow().getDecorView();
        idleUntil(() -> views(root, TextView.class).stream().anyMatch(t -> t.isShown() && "生育情况：".contentEquals(t.getText())));
        assertTrue(withText(root, "健康信息").isShown());
        // Choosing 有 for past history opens a text box counted out of 1000; save later fills that
        // box with 糖尿病.
        choose(root, "既往史：", "有");
        // 有 opens the box for the history, with its count
        idleUntil(() -> views(root, TextView.class).stream().anyMatch(t -> t.isShown() && "0/1000".contentEquals(t.getText())));
        assertTrue(withText(root, "0/1000").isShown());
        choose(root, "过敏史：", "不详");
        choose(root, "生育情况：", "哺乳期");

        JsonArray answers = save(page, null);
        java.util.Map<String, JsonObject> byType = new java.util.HashMap<>();
        // Each answer_content is a JSON object, and the map keys these objects by their type
        // field.
        answers.forEach(a -> {
            JsonObject answer = JsonParser.parseString(Store.text(a.getAsJsonObject(), "answer_content")).getAsJsonObject();
            byType.put(Store.text(answer, "type"), answer);
        });
        // Worked values: 有 saves check_num 1 with the box text, 不详 saves 2 and 哺乳期 saves 3. The
        // untouched liver-function row is saved as 0.
        assertEquals("1", Store.text(byType.get("PastMedicalHistory"), "check_num"));
        assertEquals("糖尿病", Store.text(byType.get("PastMedicalHistory"), "text"));
        assertEquals("2", Store.text(byType.get("AllergyHistory"), "check_num"));
        assertEquals("0", Store.text(byType.get("LiverFunction"), "check_num"));
        assertEquals("3", Store.text(byType.get("Fertility"), "check_num"));
    }

    /** Taps the choice (its icon and word) of the sign question titled question. */
    private static void choose(View root, String question, String word) {
        // The word is looked up within the question title's parent. The word's own parent holds
        // the icon and the word, and that parent is what is tapped.
        tappable((View) withText((View) withText(root, question).getParent(), word).getParent()).performClick();
    }

    /** The upload reminder's "暂不上传" while it shows (not the loading dialog shown while saving), or null. */
    private static View reminder() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        try {
            // withText throws an AssertionError when the dialog lacks the button, which here means
            // another dialog, such as the loading one, is showing.
            return withText(dialog.getWindow().getDecorView(), "暂不上传");
        } catch (AssertionError notThisDialog) {
            return null;
        }
    }

    /** A new order of the logged-in doctor with the seeded doctor questions and question (JSON). */
    private AppointmentOrderDetail orderWith(String questionJson) throws Exception {
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        // Deep-copies order 5001's row and drops its id so insert gives a new one; the tid is
        // changed as well.
        appointment = store.first("appointments", "id", "5001").deepCopy();
        appointment.remove("id");
        appointment.addProperty("tid", "team_fill_rows");
        orderId = store.insert("appointments", appointment).get("id").getAsLong();
        JsonObject question = JsonParser.parseString(questionJson).getAsJsonObject();
        // insert returns the stored row, whose id becomes the question id.
        questionId = store.insert("question_bank", question).get("id").getAsLong();
        question.addProperty("question_id", questionId);
        added = new JsonObject();
        // The link row ties the question to the new order as a doctor question.
        added.addProperty("appointment_id", String.valueOf(orderId));
        added.addProperty("type", "DOCTOR");
        added.addProperty("question_id", questionId);
        store.insert("appointment_questions", added);
        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setId(orderId);
        order.setRecord_id(301);
        return order;
    }

    private static AppointmentDetailActivity fillPage(AppointmentOrderDetail order) {
        // makeIntent gets the order with the same 2 and true arguments that the other fill page
        // tests use.
        return Robolectric.buildActivity(AppointmentDetailActivity.class,
                AppointmentDetailActivity.makeIntent(RuntimeEnvironment.getApplication(), order, 2, true)).setup().visible().get();
    }

    /** Gives the required diagnosis, saves the page (past the upload reminder) and returns the answers stored for the added question. */
    private JsonArray save(AppointmentDetailActivity page, EditText skip) throws Exception {
        View root = page.getWindow().getDecorView();
        // Every text box except skip and the advice box gets 糖尿病. This answers the required
        // diagnosis and any other text question on the page.
        for (EditText input : views(root, EditText.class)) {
            if (input != skip && !"请输入医嘱".equals(String.valueOf(input.getHint()))) {
                input.setText("糖尿病");
            }
        }
        withText(root, "保存").performClick();
        // The save either finishes at once or shows the upload reminder; reminder() returns null
        // for the loading dialog.
        idleUntil(() -> page.isFinishing() || reminder() != null);
        if (!page.isFinishing()) {
            // no pictures yet: the record's upload reminder
            reminder().performClick();
        }
        idleUntil(page::isFinishing);
        List<JsonObject> stored = store.where("questionnaire_answers", a -> Store.text(a, "appointment_id").equals(String.valueOf(orderId))
                && Store.text(a, "questionnaire_item_id").equals(String.valueOf(questionId)));
        // Takes the first matching row; get(0) throws if no row was stored.
        return stored.get(0).getAsJsonArray("answer_list");
    }

    /**
     * Collects data bindings of the given type from shown views only, so hidden item views are not
     * counted.
     */
    private static <T extends ViewDataBinding> List<T> bindings(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (View view : views(root, View.class)) {
            ViewDataBinding binding = DataBindingUtil.getBinding(view);
            if (type.isInstance(binding) && view.isShown()) {
                found.add(type.cast(binding));
            }
        }
        return found;
    }
}
