package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity;
import com.elrivia.sun.ui.widget.LastInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** P5-2: the rows of the fill page's other question types show, and what the doctor enters in them is stored. */
@RunWith(RobolectricTestRunner.class)
public class FillQuestionnaireRowsTest {

    @Test
    @Config(qualifiers = "h1600dp")
    public void aSearchFillQuestionShowsItsTextBoxAndTheTypedAnswerIsStored() throws Exception {
        Store store = StubServer.ensureStarted().store;
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        JsonObject appointment = store.first("appointments", "id", "5001").deepCopy();
        appointment.remove("id");
        appointment.addProperty("tid", "team_search_fill");
        long orderId = store.insert("appointments", appointment).get("id").getAsLong();
        JsonObject question = JsonParser.parseString("{\"type\": \"DOCTOR\", \"question_type\": \"SEARCH_FILL\","
                + " \"question_content\": \"既往用药\", \"option_list\": [{\"id\": 91, \"content\": \"搜索或输入药名\", \"size\": 20}]}").getAsJsonObject();
        long questionId = store.insert("question_bank", question).get("id").getAsLong();
        question.addProperty("question_id", questionId);
        JsonObject added = new JsonObject();
        added.addProperty("appointment_id", String.valueOf(orderId));
        added.addProperty("type", "DOCTOR");
        added.addProperty("question_id", questionId);
        store.insert("appointment_questions", added);
        try {
            AppointmentOrderDetail order = new AppointmentOrderDetail();
            order.setId(orderId);
            order.setRecord_id(301);
            AppointmentDetailActivity page = Robolectric.buildActivity(AppointmentDetailActivity.class,
                    AppointmentDetailActivity.makeIntent(RuntimeEnvironment.getApplication(), order, 2, true)).setup().visible().get();
            View root = page.getWindow().getDecorView();
            idleUntil(() -> views(root, LastInputEditText.class).size() == 1);
            assertTrue(withText(root, "既往用药").isShown());
            EditText searchFill = views(root, LastInputEditText.class).get(0);
            assertEquals("搜索或输入药名", String.valueOf(searchFill.getHint()));
            searchFill.setText("二甲双胍");
            for (EditText input : views(root, EditText.class)) {
                if (input != searchFill && !"请输入医嘱".equals(String.valueOf(input.getHint()))) {
                    input.setText("糖尿病");
                }
            }
            withText(root, "保存").performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不上传").performClick();
            idleUntil(page::isFinishing);
            List<JsonObject> stored = store.where("questionnaire_answers", a -> Store.text(a, "appointment_id").equals(String.valueOf(orderId))
                    && Store.text(a, "questionnaire_item_id").equals(String.valueOf(questionId)));
            JsonArray answers = stored.get(0).getAsJsonArray("answer_list");
            assertEquals("二甲双胍", Store.text(answers.get(0).getAsJsonObject(), "answer_content"));
            assertEquals("91", Store.text(answers.get(0).getAsJsonObject(), "answer_id"));
        } finally {
            store.table("appointments").remove(appointment);
            store.table("appointment_questions").remove(added);
        }
    }
}
