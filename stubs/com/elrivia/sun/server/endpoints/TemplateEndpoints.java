/*
 * Part of the backend server stand-in (see StubServer): the doctor's prescription templates (general
 * ones, and the scan-to-prescribe ones that an enterprise audits, each with the QR code patients scan),
 * stored per doctor: list, detail, save (add or replace; answers kept as the doctor's record questions
 * take them), delete; whether scan-to-prescribe is open to the doctor; and what an order's
 * form imports from a template or from a past order's answers (import_questions_and_addition), and
 * the drugs the patient named in an order's questionnaire (import_patient_prescription).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public class TemplateEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/template/list", r -> Store.page(templates(store, r, "CURRENCY"), r));
        server.handle("java/template/company/list", r -> {
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject template : templates(store, r, "COMPANY")) {
                // the QR code a patient scans to be prescribed by this template
                JsonObject row = template.deepCopy();
                row.addProperty("qr_code", StubServer.baseUrl() + "qr/green_drug_template_" + Store.text(template, "id") + ".png");
                rows.add(row);
            }
            return Store.page(rows, r);
        });
        server.handle("java/template/company/open", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            JsonObject row = store.first("scan_medicine", "doctor_id", doctorId);
            return row != null && row.get("open").getAsBoolean();
        });
        server.handle("java/template/detail", r -> own(store, r, r.required("id")));
        server.handle("java/template/save", r -> {
            long doctorId = Sessions.userId(store, r);
            JsonObject body = r.body.deepCopy();
            if (Store.text(body, "name").trim().isEmpty()) {
                throw new ApiError(400, "请输入模板名称");
            }
            answerOptions(store, body);
            long id = body.has("id") ? body.get("id").getAsLong() : 0;
            if (id > 0) {
                JsonObject row = own(store, r, String.valueOf(id));
                for (String field : new String[]{"name", "questionnaire_item_list", "question_order_list"}) {
                    row.add(field, body.get(field));
                }
                return id;
            }
            body.remove("id");
            body.addProperty("doctor_id", doctorId);
            body.addProperty("kind", "CURRENCY");
            return store.insert("templates", body).get("id").getAsLong();
        });
        server.handle("java/questionnaire/import_questions_and_addition", r -> {
            Sessions.user(store, r);
            JsonArray imported = new JsonArray();
            if (!"0".equals(r.param("template_id", "0"))) {
                JsonObject template = own(store, r, r.required("template_id"));
                for (JsonElement item : template.getAsJsonArray("questionnaire_item_list")) {
                    String itemId = Store.text(item.getAsJsonObject(), "id");
                    for (JsonElement order : template.getAsJsonArray("question_order_list")) {
                        if (Store.text(order.getAsJsonObject(), "questionnaire_item_id").equals(itemId)) {
                            imported.add(imported(item.getAsJsonObject(), "id", order.getAsJsonObject()));
                        }
                    }
                }
            }
            String copyId = r.param("copy_id", "0");
            for (JsonObject answer : store.where("questionnaire_answers", a -> Store.text(a, "appointment_id").equals(copyId))) {
                JsonObject item = store.first("questionnaire_items", "questionnaire_item_id", Store.text(answer, "questionnaire_item_id"));
                if (item != null) {
                    imported.add(imported(item, "questionnaire_item_id", answer));
                }
            }
            JsonObject past = store.first("prescription_history", "id", copyId);
            if (past != null) {
                // A past prescription's drugs come with its answers, one answer per drug.
                JsonObject drugs = new JsonObject();
                drugs.addProperty("question", "处方");
                drugs.addProperty("type", "DOCTOR_PRESCRIPTION");
                JsonArray answers = new JsonArray();
                for (JsonElement drug : past.getAsJsonArray("drug_list")) {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("answer_content", drug.toString());
                    answers.add(answer);
                }
                drugs.add("answer_list", answers);
                imported.add(drugs);
            }
            JsonObject result = new JsonObject();
            result.add("allImportQuestionsAndAnswers", imported);
            return result;
        });
        server.handle("java/questionnaire/import_patient_prescription", r -> {
            Sessions.user(store, r);
            String appointmentId = r.required("appointment_id");
            JsonArray drugs = new JsonArray();
            for (JsonObject answer : store.where("questionnaire_answers", a -> Store.text(a, "appointment_id").equals(appointmentId))) {
                JsonObject item = store.first("questionnaire_items", "questionnaire_item_id", Store.text(answer, "questionnaire_item_id"));
                if (item != null && "PRESCRIPTION".equals(Store.text(item, "question_type")) && answer.has("answer_list")) {
                    for (JsonElement given : answer.getAsJsonArray("answer_list")) {
                        String content = Store.text(given.getAsJsonObject(), "answer_content");
                        if (content.startsWith("{")) {
                            drugs.add(StubServer.GSON.fromJson(content, JsonObject.class));
                        }
                    }
                }
            }
            return drugs;
        });
        server.handle("java/template/delete", r -> {
            store.table("templates").remove(own(store, r, r.required("id")));
            return null;
        });
    }

    /**
     * The template's answers as the doctor's record questions take them: an answer to a question
     * whose record question (of the same type) has an option answers that option (answer_id).
     */
    private static void answerOptions(Store store, JsonObject template) {
        for (JsonElement element : template.getAsJsonArray("question_order_list")) {
            JsonObject given = element.getAsJsonObject();
            JsonObject asked = store.where("questionnaire_items", q -> Store.text(q, "type").equals("DOCTOR") && q.has("option_list")
                    && Store.text(q, "question_type").equals(Store.text(given, "question_type"))).stream().findFirst().orElse(null);
            if (asked != null && given.has("answer_list")) {
                for (JsonElement answer : given.getAsJsonArray("answer_list")) {
                    answer.getAsJsonObject().add("answer_id", asked.getAsJsonArray("option_list").get(0).getAsJsonObject().get("id"));
                }
            }
        }
    }

    /** A question with its answers as the form imports it. */
    private static JsonObject imported(JsonObject item, String idField, JsonObject answered) {
        JsonObject row = new JsonObject();
        row.addProperty("question", Store.text(item, "question_content"));
        row.addProperty("type", Store.text(item, "question_type"));
        row.add("questionnaire_item_id", item.get(idField));
        row.add("answer_list", answered.has("answer_list") ? answered.get("answer_list").deepCopy() : new JsonArray());
        return row;
    }

    private static List<JsonObject> templates(Store store, Request r, String kind) throws ApiError {
        String doctorId = String.valueOf(Sessions.userId(store, r));
        return store.where("templates", t -> Store.text(t, "doctor_id").equals(doctorId) && Store.text(t, "kind").equals(kind));
    }

    private static JsonObject own(Store store, Request r, String id) throws ApiError {
        String doctorId = String.valueOf(Sessions.userId(store, r));
        JsonObject row = store.first("templates", "id", id);
        if (row == null || !Store.text(row, "doctor_id").equals(doctorId)) {
            throw new ApiError(404, "模板不存在");
        }
        return row;
    }
}
