/*
 * Part of the backend server stand-in (see StubServer): a record's past prescriptions and the drug
 * suggestions a doctor shares. A record's past prescriptions ("prescription_history": the order each
 * was written for, its diagnoses and drugs; kept from each record a doctor saves, see keep) are listed
 * newest first (has_prescription=true: only those with drugs); an appointment link sent in a chat is stored and answers the chat of the
 * record; a drug suggestion (a MEDICINE order made by an invite) is read with its patient, its
 * drugs (the order's drug draft), fees (the drugs' at their catalogue prices), the 医嘱 of its saved record,
 * its cancel time and reason, and share links, and the SMS to its patient is counted.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;

public class PrescriptionRecordEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/template/history_list", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            List<JsonObject> rows = new ArrayList<>();
            boolean withDrugs = "true".equals(r.param("has_prescription"));
            for (JsonObject past : history(store, r.required("record_id"))) {
                if (withDrugs && (!past.has("drug_list") || past.getAsJsonArray("drug_list").size() == 0)) {
                    continue;
                }
                JsonObject row = past.deepCopy();
                row.addProperty("isSelf", Store.text(past, "doctor_id").equals(doctorId));
                rows.add(row);
            }
            return Store.page(rows, r);
        });
        server.handle("java/im/send_appointment_link", r -> {
            long doctorId = Sessions.userId(store, r);
            String recordId = Store.text(r.body, "record_id");
            JsonObject record = store.first("patient_records", "id", recordId);
            if (record == null || record.get("doctor_id").getAsLong() != doctorId) {
                throw new ApiError(RecordEndpoints.NO_RECORD, "病历不存在");
            }
            JsonObject team = store.where("im_teams", t -> t.has("doctor_id") && t.get("doctor_id").getAsLong() == doctorId
                    && Store.text(t, "record_id").equals(recordId)).stream().findFirst().orElse(null);
            if (team == null) {
                throw new ApiError(1901008, "该患者还没有与您的会话");
            }
            JsonObject link = new JsonObject();
            link.addProperty("doctor_id", doctorId);
            link.addProperty("record_id", Long.parseLong(recordId));
            link.addProperty("type", Store.text(r.body, "type"));
            link.addProperty("tid", Store.text(team, "tid"));
            store.insert("appointment_links", link);
            return Store.text(team, "tid");
        });
        server.handle("java/appointment/drug_suggest_info", r -> {
            JsonObject order = suggestion(store, Sessions.userId(store, r), r.required("appointment_id"));
            JsonObject record = store.first("patient_records", "id", Store.text(order, "record_id"));
            JsonObject info = new JsonObject();
            info.addProperty("id", Store.text(order, "id"));
            info.addProperty("appointment_id", order.get("id").getAsLong());
            info.addProperty("suggestion_code", "YJ" + Store.text(order, "id"));
            String status = suggestionStatus(order);
            info.addProperty("suggestion_order_status", status);
            info.addProperty("cancel_status", status.equals("UN_PAY") ? "NOT_PAY" : "");
            info.addProperty("invite_type", Store.text(order, "invite_type"));
            String patientId = order.has("patient_id") ? Store.text(order, "patient_id")
                    : record != null && record.has("patient_id") ? Store.text(record, "patient_id") : "0";
            info.addProperty("patient_id", patientId);
            if (record != null) {
                info.addProperty("patient_name", Store.text(record, "record_name"));
                info.addProperty("gender", "MALE".equals(Store.text(record, "gender")) ? "男" : "女");
                info.addProperty("age", record.has("age") ? record.get("age").getAsInt() : 0);
            }
            JsonArray drugs = new JsonArray();
            for (JsonElement given : drafted(store, order)) {
                JsonObject drug = given.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("drug", Store.text(drug, "drug_name"));
                // the drug as the app's cart saves it (Prescription): spec, the morning dose in drug_unit, dose_units_num
                row.addProperty("specification", Store.text(drug, "spec"));
                row.addProperty("drug_num", Store.text(drug, "dose_units_num"));
                row.addProperty("dosage_instructions", Store.text(drug, "frequency") + " 每次" + Store.text(drug, "morning") + Store.text(drug, "drug_unit"));
                row.addProperty("take_medicine_days", Store.text(drug, "take_medicine_days"));
                drugs.add(row);
            }
            info.add("drugs", drugs);
            info.addProperty("consultation_fee_for_yuan", order.has("fee") ? Store.text(order, "fee") : "0");
            info.addProperty("drug_money_for_yuan", drugMoney(store, order));
            info.addProperty("create_time", Store.text(order, "begin_time"));
            info.addProperty("canceled_time", Store.text(order, "cancel_time"));
            info.addProperty("canceled_reason", Store.text(order, "cancel_reason"));
            info.addProperty("suggestion", advice(store, Store.text(order, "id")));
            info.add("order_ids", order.has("order_ids") ? order.get("order_ids") : new JsonArray());
            info.add("prescription_suggestion_share", share(order));
            return info;
        });
        server.handle("java/prescription_suggestion/send_message", r -> {
            JsonObject order = suggestion(store, Sessions.userId(store, r), r.required("appointment_id"));
            order.addProperty("sms_count", order.has("sms_count") ? order.get("sms_count").getAsInt() + 1 : 1);
            return "ok";
        });
        server.handle("java/doctor/invite/wechat/order/share_url", r ->
                Store.text(share(suggestion(store, Sessions.userId(store, r), r.required("appointment_id"))), "share_url"));
    }

    /** The record's past prescriptions, newest first. */
    static List<JsonObject> history(Store store, String recordId) {
        List<JsonObject> rows = store.where("prescription_history", h -> Store.text(h, "record_id").equals(recordId));
        rows.sort(Comparator.comparing((JsonObject h) -> Store.text(h, "last_save_time")).reversed());
        return rows;
    }

    /**
     * An order's record saved by its doctor goes into the record's histories: its past prescription
     * (the order's diagnoses and drugs, as the stored answers give them) and, with drugs, the times
     * drugs were prescribed on the record.
     */
    static void keep(Store store, JsonObject order) {
        String id = Store.text(order, "id");
        JsonArray diagnoses = new JsonArray();
        JsonArray drugs = new JsonArray();
        eachAnswer(store, id, (type, content) -> {
            JsonObject parsed = content.startsWith("{") ? StubServer.GSON.fromJson(content, JsonObject.class) : null;
            if (type.equals("DIAGNOSIS") && !content.isEmpty()) {
                // as the history's cards read a diagnosis, {diagnosis, suspected_diagnosis, ...}: a typed
                // one (other_diagnosis) is the diagnosis
                JsonObject diagnosis = parsed == null ? new JsonObject() : parsed;
                if (parsed == null || Store.text(parsed, "diagnosis").isEmpty()) {
                    diagnosis.addProperty("diagnosis", parsed == null ? content : Store.text(parsed, "other_diagnosis"));
                }
                diagnoses.add(diagnosis.toString());
            } else if (type.contains("PRESCRIPTION") && parsed != null) {
                drugs.add(parsed);
            }
        });
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        JsonObject past = store.first("prescription_history", "id", id);
        if (past == null) {
            past = new JsonObject();
            past.addProperty("id", order.get("id").getAsLong());
            store.insert("prescription_history", past);
        }
        past.add("record_id", order.get("record_id"));
        past.add("doctor_id", order.get("doctor_id"));
        String begin = order.has("begin_time") ? Store.text(order, "begin_time") : now;
        past.addProperty("titile", begin.substring(0, Math.min(10, begin.length())) + " " + (order.has("type_name")
                ? Store.text(order, "type_name") : AppointmentEndpoints.TYPE_NAMES.getOrDefault(Store.text(order, "type"), "")));
        past.add("diagnosis_list", diagnoses);
        past.add("drug_list", drugs);
        past.addProperty("last_save_time", now);
        past.addProperty("appointment_status", Store.text(order, "status"));
        past.addProperty("appointment_status_display", STATUS.getOrDefault(Store.text(order, "status"), ""));
        store.table("record_drug_history").removeIf(row -> Store.text(row, "appointment_id").equals(id));
        if (drugs.size() > 0) {
            JsonObject account = store.first("accounts", "id", Store.text(order, "doctor_id"));
            JsonObject given = new JsonObject();
            given.add("appointment_id", order.get("id"));
            given.add("record_id", order.get("record_id"));
            given.add("doctor_id", order.get("doctor_id"));
            given.addProperty("doctor_name", account == null ? "" : Store.text(account, "name"));
            given.addProperty("created_at", now + ":00");
            JsonArray list = new JsonArray();
            for (JsonElement drug : drugs) {
                JsonObject row = new JsonObject();
                row.add("drug_name", drug.getAsJsonObject().get("drug_name"));
                row.add("specification", drug.getAsJsonObject().get("specification"));
                row.add("drug_num", drug.getAsJsonObject().get("drug_number"));
                list.add(row);
            }
            given.add("drugs", list);
            store.insert("record_drug_history", given);
        }
    }

    /** The 医嘱 the order's record was saved with: its answers to the DOCTOR_ADVICE question. */
    private static String advice(Store store, String id) {
        StringBuilder advice = new StringBuilder();
        eachAnswer(store, id, (type, content) -> {
            if (type.equals("DOCTOR_ADVICE")) {
                advice.append(content);
            }
        });
        return advice.toString();
    }

    /** Each answer stored for the order's record, with its question's type ("" for a question no longer there). */
    private static void eachAnswer(Store store, String id, BiConsumer<String, String> take) {
        for (JsonObject answer : store.where("questionnaire_answers", a -> Store.text(a, "appointment_id").equals(id))) {
            JsonObject item = store.first("questionnaire_items", "questionnaire_item_id", Store.text(answer, "questionnaire_item_id"));
            String type = item == null ? "" : Store.text(item, "question_type");
            for (JsonElement given : answer.getAsJsonArray("answer_list")) {
                take.accept(type, Store.text(given.getAsJsonObject(), "answer_content"));
            }
        }
    }

    /** A suggestion's state as its list and detail show it, from its order's: cancelled, finished, paid, else unpaid. */
    static String suggestionStatus(JsonObject order) {
        String status = Store.text(order, "status");
        return status.endsWith("CANCEL") || status.equals("CLOSED") ? "CANCELED" : status.equals("FINISH") ? "FINISH"
                : "PAID".equals(Store.text(order, "pay_status")) ? "PAID" : "UN_PAY";
    }

    static final Map<String, String> STATUS = Map.of("UNPAY", "待支付", "WAIT_VISIT", "待接诊", "VISITING", "接诊中", "FINISH", "已完成");

    /** A drug suggestion of the doctor: a MEDICINE order made by an invite. */
    private static JsonObject suggestion(Store store, long doctorId, String id) throws ApiError {
        JsonObject order = store.first("appointments", "id", id);
        if (order == null || order.get("doctor_id").getAsLong() != doctorId || !Store.text(order, "type").equals("MEDICINE")) {
            throw new ApiError(404, "用药建议不存在");
        }
        return order;
    }

    /** The drugs of the order: its drug draft's list. */
    static JsonArray drafted(Store store, JsonObject order) {
        for (JsonObject draft : store.where("drug_drafts", d -> Store.text(d, "appointment_id").equals(Store.text(order, "id")))) {
            if (draft.has("prescription") && draft.get("prescription").isJsonArray()) {
                return draft.getAsJsonArray("prescription");
            }
        }
        return new JsonArray();
    }

    /** The drugs' price in yuan: each drafted drug's price times its quantity. */
    static String drugMoney(Store store, JsonObject order) {
        double sum = 0;
        for (JsonElement given : drafted(store, order)) {
            JsonObject drug = given.getAsJsonObject();
            sum += price(store, drug) * number(drug, "dose_units_num");
        }
        return String.format(Locale.US, "%.2f", sum);
    }

    /** A cart drug's package price: the one it carries, else the catalogue's (by its id, else its name). */
    private static double price(Store store, JsonObject drug) {
        double given = number(drug, "price");
        if (given > 0) {
            return given;
        }
        JsonObject listed = number(drug, "id") > 0 ? store.first("drugs", "id", Store.text(drug, "id")) : null;
        return number(listed != null ? listed : store.first("drugs", "drug_name", Store.text(drug, "drug_name")), "price");
    }

    private static double number(JsonObject row, String field) {
        try {
            return row == null ? 0 : Double.parseDouble(Store.text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Where the patient opens the suggestion: its page, its mini-program page and QR code. */
    static JsonObject share(JsonObject order) {
        String id = Store.text(order, "id");
        JsonObject share = new JsonObject();
        share.addProperty("share_url", StubServer.baseUrl() + "h5/drug_suggest?id=" + id);
        share.addProperty("mini_program_url", "/pages/drugSuggest/main?id=" + id);
        share.addProperty("mini_code_link", StubServer.baseUrl() + "qr/drug_suggest_" + id + ".png");
        share.addProperty("save_mini_code_link", StubServer.baseUrl() + "qr/drug_suggest_" + id + ".png");
        return share;
    }
}
