/*
 * Part of the backend server stand-in (see StubServer): the questionnaires of a consult order. The
 * questions of each type (TIME, PATIENT, DOCTOR, SCALE) are seeded ("questionnaire_items"); the
 * answers of an order are stored per question ("questionnaire_answers") and read back with them; the
 * doctor's record of an order (type DOCTOR) also goes into the record's histories and marks the order
 * as having its record (diagnosis_record).
 * Also the symptom tags of the illness row ("symptom_tags") and the doctor's reminder to complete a
 * record, counted on the order of the chat group (tid).
 * The doctor's questionnaire templates ("questionnaire_templates", each holding the ids of questions
 * of the bank "question_bank"): list, add, rename, make default, delete, their questions listed,
 * added and taken out; the bank searched for questions not yet in a template; the pre-consult switch
 * ("questionnaire_switch", per doctor); the scales ("scales") listed; questions added to an order's
 * questionnaire ("appointment_questions"), which then lists them after its own; scales searched by
 * name, sent to an order's patient ("appointment_scales") and listed by record.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/questionnaire/appointment", r -> questionnaire(store, r, null));
        server.handle("java/questionnaire/appointment/import", r -> {
            String importId = r.required("import_appointment_id");
            return questionnaire(store, r, Long.parseLong(importId) > 0 ? appointment(store, importId) : null);
        });
        server.handle("java/questionnaire/symptom_tag", r -> store.table("symptom_tags"));
        server.handle("java/appointment/doctor/remind_supplemental_record", r -> remind(store, r));
        server.handle("java/questionnaire/template/list", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject template : store.where("questionnaire_templates", t -> Store.text(t, "doctor_id").equals(doctorId))) {
                JsonObject row = template.deepCopy();
                row.addProperty("size", template.getAsJsonArray("question_ids").size());
                row.remove("question_ids");
                rows.add(row);
            }
            JsonObject page = Store.page(rows, r);
            JsonObject summary = new JsonObject();
            JsonObject open = store.first("questionnaire_switch", "doctor_id", doctorId);
            summary.addProperty("questionnaire_open", open != null && open.get("open").getAsBoolean());
            page.add("summary", summary);
            return page;
        });
        server.handle("java/scale/list", r -> {
            Sessions.user(store, r);
            return Store.page(store.table("scales"), r);
        });
        server.handle("java/scale/search", r -> {
            Sessions.user(store, r);
            appointment(store, r.required("appointment_id"));
            String name = r.param("name", "");
            return Store.page(store.where("scales", s -> Store.text(s, "name").contains(name)), r);
        });
        server.handle("java/scale/add", r -> {
            Sessions.user(store, r);
            String appointmentId = appointment(store, r.required("appointment_id"));
            JsonArray sent = new JsonArray();
            for (JsonElement id : r.body.getAsJsonArray("scale_id")) {
                JsonObject scale = store.first("scales", "id", id.getAsString());
                if (scale == null) {
                    throw new ApiError(404, "量表不存在");
                }
                JsonObject row = new JsonObject();
                row.addProperty("appointment_id", appointmentId);
                row.addProperty("type", r.required("type"));
                row.addProperty("scale_id", scale.get("id").getAsLong());
                store.insert("appointment_scales", row);
                sent.add(scale);
            }
            return sent;
        });
        server.handle("java/scale/by_appointment", r -> {
            Sessions.user(store, r);
            String appointmentId = appointment(store, r.required("appointment_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sent : store.where("appointment_scales", a -> Store.text(a, "appointment_id").equals(appointmentId))) {
                JsonObject row = store.first("scales", "id", Store.text(sent, "scale_id")).deepCopy();
                row.addProperty("questionnaire_id", sent.get("id").getAsLong());
                row.addProperty("finish", sent.has("finish") && sent.get("finish").getAsBoolean());
                rows.add(row);
            }
            return Store.page(rows, r);
        });
        server.handle("java/scale/questionnaire_list", r -> {
            Sessions.user(store, r);
            String recordId = r.required("record_id");
            String name = r.param("name", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sent : store.table("appointment_scales")) {
                JsonObject order = store.first("appointments", "id", Store.text(sent, "appointment_id"));
                JsonObject scale = store.first("scales", "id", Store.text(sent, "scale_id"));
                if (order != null && Store.text(order, "record_id").equals(recordId) && Store.text(scale, "name").contains(name)) {
                    rows.add(scale);
                }
            }
            return Store.page(rows, r);
        });
        server.handle("java/questionnaire/template/add", r -> {
            long doctorId = Sessions.userId(store, r);
            if (Store.text(r.body, "name").trim().isEmpty()) {
                throw new ApiError(400, "请输入问卷名！");
            }
            JsonObject template = new JsonObject();
            template.addProperty("doctor_id", doctorId);
            template.addProperty("name", Store.text(r.body, "name"));
            template.addProperty("default_template", false);
            template.addProperty("platform", false);
            template.add("question_ids", new JsonArray());
            return String.valueOf(store.insert("questionnaire_templates", template).get("id").getAsLong());
        });
        server.handle("java/questionnaire/template/edit", r -> {
            JsonObject template = template(store, r, r.required("id"));
            if (Store.text(r.body, "name").trim().isEmpty()) {
                throw new ApiError(400, "请输入问卷名！");
            }
            template.addProperty("name", Store.text(r.body, "name"));
            return "ok";
        });
        server.handle("java/questionnaire/template/set_default", r -> {
            JsonObject chosen = template(store, r, r.required("id"));
            for (JsonObject template : store.where("questionnaire_templates", t -> Store.text(t, "doctor_id").equals(Store.text(chosen, "doctor_id")))) {
                template.addProperty("default_template", template == chosen);
            }
            return "ok";
        });
        server.handle("java/questionnaire/template/delete", r -> {
            List<JsonObject> doomed = new ArrayList<>();
            for (JsonElement id : r.body.getAsJsonArray("ids")) {
                doomed.add(template(store, r, id.getAsString()));
            }
            store.table("questionnaire_templates").removeAll(doomed);
            return "ok";
        });
        server.handle("java/questionnaire/template/questions", r -> {
            JsonObject template = template(store, r, r.required("template_id"));
            List<JsonObject> questions = new ArrayList<>();
            for (JsonElement id : template.getAsJsonArray("question_ids")) {
                JsonObject question = store.first("question_bank", "id", id.getAsString());
                if (question != null) {
                    questions.add(question);
                }
            }
            return Store.page(questions, r);
        });
        server.handle("java/questionnaire/template/add_questions", r -> {
            JsonArray ids = template(store, r, r.required("template_id")).getAsJsonArray("question_ids");
            for (JsonElement id : r.body.getAsJsonArray("question_id")) {
                if (store.first("question_bank", "id", id.getAsString()) == null) {
                    throw new ApiError(404, "题目不存在");
                }
                if (!ids.contains(id)) {
                    ids.add(id.getAsLong());
                }
            }
            return "ok";
        });
        server.handle("java/questionnaire/template/delete_questions", r -> {
            JsonArray ids = template(store, r, r.required("template_id")).getAsJsonArray("question_ids");
            for (JsonElement id : r.body.getAsJsonArray("question_id")) {
                ids.remove(new com.google.gson.JsonPrimitive(id.getAsLong()));
            }
            return "ok";
        });
        server.handle("java/questionnaire/question/search", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String type = r.required("type");
            String key = r.param("key", "");
            long templateId = Long.parseLong(r.param("template_id", "0"));
            JsonArray taken = templateId > 0 ? template(store, r, String.valueOf(templateId)).getAsJsonArray("question_ids") : new JsonArray();
            return Store.page(store.where("question_bank", q -> Store.text(q, "type").equals(type)
                    && ("SYSTEM".equals(type) || Store.text(q, "doctor_id").equals(doctorId))
                    && Store.text(q, "question_content").contains(key)
                    && !taken.contains(new com.google.gson.JsonPrimitive(q.get("id").getAsLong()))), r);
        });
        server.handle("java/questionnaire/switch", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            JsonObject row = store.first("questionnaire_switch", "doctor_id", doctorId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("doctor_id", doctorId);
                store.insert("questionnaire_switch", row);
            }
            row.addProperty("open", r.body.get("open").getAsBoolean());
            return row.get("open").getAsBoolean();
        });
        server.handle("java/questionnaire/appointment/add_questions", r -> {
            Sessions.user(store, r);
            String appointmentId = appointment(store, r.required("appointment_id"));
            for (JsonElement id : r.body.getAsJsonArray("question_id")) {
                if (store.first("question_bank", "id", id.getAsString()) == null) {
                    throw new ApiError(404, "题目不存在");
                }
                JsonObject added = new JsonObject();
                added.addProperty("appointment_id", appointmentId);
                added.addProperty("type", r.required("type"));
                added.addProperty("question_id", id.getAsLong());
                store.insert("appointment_questions", added);
            }
            return "ok";
        });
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
            if ("DOCTOR".equals(r.param("type"))) {
                // the doctor's record is written: the order is no longer an empty draft to cancel
                store.first("appointments", "id", appointmentId).addProperty("diagnosis_record", true);
                PrescriptionRecordEndpoints.keep(store, store.first("appointments", "id", appointmentId));
            }
            return "ok";
        });
    }

    /** An order's questions with their answers; importId: an order whose answers fill those left unanswered. */
    private static JsonObject questionnaire(Store store, Request r, String importId) throws ApiError {
        Sessions.user(store, r);
        String appointmentId = appointment(store, r.required("appointment_id"));
        JsonArray items = new JsonArray();
        JsonArray answered = new JsonArray();
        List<JsonObject> all = new ArrayList<>(items(store, r.required("type")));
        for (JsonObject added : store.where("appointment_questions", a -> Store.text(a, "appointment_id").equals(appointmentId)
                && Store.text(a, "type").equals(r.param("type")))) {
            JsonObject question = store.first("question_bank", "id", Store.text(added, "question_id")).deepCopy();
            question.addProperty("questionnaire_item_id", question.get("id").getAsLong());
            all.add(question);
        }
        for (JsonObject item : all) {
            JsonObject question = item.deepCopy();
            JsonObject answer = answer(store, appointmentId, Store.text(item, "questionnaire_item_id"));
            if (answer == null && importId != null) {
                answer = answer(store, importId, Store.text(item, "questionnaire_item_id"));
            }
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

    /** A template of the signed-in doctor. */
    private static JsonObject template(Store store, Request r, String id) throws ApiError {
        String doctorId = String.valueOf(Sessions.userId(store, r));
        JsonObject template = store.first("questionnaire_templates", "id", id);
        if (template == null || !Store.text(template, "doctor_id").equals(doctorId)) {
            throw new ApiError(404, "问卷不存在");
        }
        return template;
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
