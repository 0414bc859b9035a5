/*
 * Part of the backend server stand-in (see StubServer): the questionnaires of a consult order. The
 * questions of each type (TIME, PATIENT, DOCTOR, SCALE) are seeded ("questionnaire_items"); the
 * answers of an order are stored per question ("questionnaire_answers") and read back with them.
 * Also the symptom tags of the illness row ("symptom_tags") and the doctor's reminder to complete a
 * record, counted on the order of the chat group (tid).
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

public class QuestionnaireEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/questionnaire/appointment", r -> {
            Sessions.user(store, r);
            String appointmentId = appointment(store, r.required("appointment_id"));
            JsonArray items = new JsonArray();
            JsonArray answered = new JsonArray();
            for (JsonObject item : items(store, r.required("type"))) {
                JsonObject question = item.deepCopy();
                JsonObject answer = answer(store, appointmentId, Store.text(item, "questionnaire_item_id"));
                question.add("answer_list", answer == null ? new JsonArray() : answer.get("answer_list").deepCopy());
                items.add(question);
                if (answer != null) {
                    answered.add(question);
                }
            }
            JsonObject result = new JsonObject();
            result.add("questionnaire_item_list", items);
            result.add("question_order_list", answered);
            return result;
        });
        server.handle("java/questionnaire/symptom_tag", r -> store.table("symptom_tags"));
        server.handle("java/appointment/doctor/remind_supplemental_record", r -> remind(store, r));
        server.handle("java/questionnaire/appointment/save", r -> {
            Sessions.user(store, r);
            String appointmentId = appointment(store, r.required("appointment_id"));
            JsonArray list = r.body.has("question_list") ? r.body.getAsJsonArray("question_list") : new JsonArray();
            for (JsonObject item : items(store, r.required("type"))) {
                JsonObject given = null;
                for (JsonElement element : list) {
                    if (Store.text(element.getAsJsonObject(), "questionnaire_item_id").equals(Store.text(item, "questionnaire_item_id"))) {
                        given = element.getAsJsonObject();
                    }
                }
                boolean empty = given == null || !given.has("answer_list") || given.getAsJsonArray("answer_list").size() == 0;
                if (empty && item.has("is_must") && item.get("is_must").getAsBoolean()) {
                    throw new ApiError(2101002, "请回答：" + Store.text(item, "question_content"));
                }
            }
            for (JsonElement element : list) {
                JsonObject given = element.getAsJsonObject();
                String itemId = Store.text(given, "questionnaire_item_id");
                JsonObject answer = answer(store, appointmentId, itemId);
                if (answer == null) {
                    answer = new JsonObject();
                    answer.addProperty("appointment_id", appointmentId);
                    answer.addProperty("questionnaire_item_id", itemId);
                    store.insert("questionnaire_answers", answer);
                }
                answer.add("answer_list", given.has("answer_list") ? given.get("answer_list").deepCopy() : new JsonArray());
            }
            return "ok";
        });
    }

    private static JsonObject remind(Store store, Request r) throws ApiError {
        Sessions.user(store, r);
        String tid = Store.text(r.body, "tid");
        JsonObject order = store.first("appointments", "tid", tid);
        if (order == null) {
            throw new ApiError(2101003, "会话不存在");
        }
        order.addProperty("record_remind_count", order.has("record_remind_count") ? order.get("record_remind_count").getAsInt() + 1 : 1);
        JsonObject info = new JsonObject();
        info.addProperty("tid", tid);
        return info;
    }

    private static String appointment(Store store, String id) throws ApiError {
        if (store.first("appointments", "id", id) == null) {
            throw new ApiError(2101001, "订单不存在");
        }
        return id;
    }

    private static List<JsonObject> items(Store store, String type) {
        return store.where("questionnaire_items", row -> Store.text(row, "type").equals(type));
    }

    private static JsonObject answer(Store store, String appointmentId, String itemId) {
        List<JsonObject> rows = store.where("questionnaire_answers", row -> Store.text(row, "appointment_id").equals(appointmentId)
                && Store.text(row, "questionnaire_item_id").equals(itemId));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
