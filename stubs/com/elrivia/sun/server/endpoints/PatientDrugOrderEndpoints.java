/*
 * Part of the backend server stand-in (see StubServer): the patient's drug screens. A doctor's
 * medication suggestion with its record; drug-mailing orders with their record, confirming one
 * received, refunding one paid (a refund order tied to it, as the refund list and the order's page read
 * it), choosing its prescription-picture use; whether a record's ID card is complete; the
 * doctor's delay-send setting; the doctors a patient can search, filtered and paged by the query;
 * a patient's card for the doctor (the records of the current one's owner, its name, gender, age, tags
 * and pictures, the doctor's remark, whether the doctor blocked the patient); blocking and unblocking a
 * patient ("black_list"); a record's pictures by month, paged.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PatientDrugOrderEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/drug/prescription/detail", r -> {
            Sessions.userId(store, r);
            JsonObject row = store.first("drug_prescriptions", "id", r.required("id"));
            if (row == null || "CANCEL".equals(Store.text(row, "status"))) {
                throw new ApiError(1601013, "用药建议已失效");
            }
            JsonObject detail = row.deepCopy();
            JsonObject record = record(store, Store.text(row, "record_id"));
            detail.add("record_name", record.get("record_name"));
            detail.add("gender", record.get("gender"));
            detail.add("age", record.get("age"));
            detail.add("is_vertified", record.get("verify"));
            return detail;
        });
        server.handle("java/drug/order/detail", r -> {
            Sessions.userId(store, r);
            JsonObject detail = order(store, r.required("id")).deepCopy();
            JsonObject record = record(store, Store.text(detail, "record_id"));
            JsonObject patient = new JsonObject();
            patient.add("record_id", record.get("id"));
            patient.add("record_name", record.get("record_name"));
            patient.add("verify", record.get("verify"));
            detail.add("patient", patient);
            // The refund orders of the original order: this one, or the one this refund order belongs to.
            String original = Store.text(detail, "relation_order_id").matches("[1-9][0-9]*")
                    ? Store.text(detail, "relation_order_id") : Store.text(detail, "id");
            JsonArray refunds = new JsonArray();
            store.where("drug_orders", row -> Store.text(row, "relation_order_id").equals(original))
                    .forEach(row -> refunds.add(row.get("id")));
            detail.add("drawback_order_list", refunds);
            return detail;
        });
        server.handle("java/drug/order/confirm_received", r -> {
            Sessions.userId(store, r);
            JsonObject order = order(store, r.required("id"));
            String status = Store.text(order, "order_status");
            boolean selfPickup = "SELF_PICKUP".equals(Store.text(order, "logistics_pay_way"));
            if (!"WAIT_RECEIVED".equals(status) && !(selfPickup && !"RECEIVED".equals(status))) {
                throw new ApiError(1601020, "订单当前状态不能确认收货");
            }
            order.addProperty("order_status", "RECEIVED");
            return "已确认收货";
        });
        // A paid order not yet refunded gets a refund order of its whole sum; the answer is the refund order's id.
        server.handle("java/drug/order/medical_insurance_refund", r -> {
            Sessions.userId(store, r);
            JsonObject order = order(store, r.required("drug_order_id"));
            String id = Store.text(order, "id");
            if (Arrays.asList("UNPAID", "CANCEL").contains(Store.text(order, "order_status"))) {
                throw new ApiError(1601021, "订单未支付，不能退款");
            }
            if (Store.text(order, "relation_order_id").matches("[1-9][0-9]*")
                    || !store.where("drug_orders", row -> Store.text(row, "relation_order_id").equals(id)).isEmpty()) {
                throw new ApiError(1601022, "该订单已退款");
            }
            JsonObject refund = order.deepCopy();
            refund.remove("id");
            refund.remove("logistics_pay_way"); // nothing is picked up or received on a refund
            refund.addProperty("order_status", "REFUNDED");
            refund.addProperty("drawback", true);
            refund.addProperty("relation_order_id", order.get("id").getAsLong());
            refund.addProperty("staff_id", r.param("staff_id", ""));
            return store.insert("drug_orders", refund).get("id");
        });
        server.handle("java/drug/prescription/select_watermark", r -> {
            Sessions.userId(store, r);
            JsonObject order = order(store, r.required("id"));
            String watermark = r.required("watermark");
            if (!Arrays.asList("BAO_XIAO", "ZHU_SHE", "YONG_YAO").contains(watermark)) {
                throw new ApiError(400, "处方单使用方式不正确");
            }
            order.addProperty("watermark", watermark);
            order.addProperty("prescription_watermark", true);
            return watermark;
        });
        server.handle("java/patient/record/id_card_complete", r -> {
            Sessions.userId(store, r);
            JsonObject record = record(store, r.required("record_id"));
            boolean verified = record.has("verify") && record.get("verify").getAsBoolean();
            String status = verified ? "COMPLETED" : Store.text(record, "id_card_status").isEmpty() ? "UN_COMPLETE" : Store.text(record, "id_card_status");
            JsonObject result = new JsonObject();
            result.addProperty("completed", verified);
            result.addProperty("status", status);
            result.addProperty("message", "PENDING".equals(status) ? "身份信息审核中，请稍候" : verified ? null : "请先完善身份证信息");
            return result;
        });
        server.handle("java/doctor/drug_delay_send/setting", r -> {
            JsonObject row = store.first("drug_delay_send_settings", "doctor_id", String.valueOf(Sessions.userId(store, r)));
            if (row != null) {
                return row;
            }
            JsonObject none = new JsonObject();
            none.addProperty("status", 0);
            none.addProperty("tag_content", "");
            return none;
        });
        server.handle("java/doctor/list", r -> Store.page(doctors(store, r), r));
        server.handle("java/doctor/patient/info", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String patientId = r.required("patient_id");
            JsonObject current = record(store, r.required("record_id"));
            JsonObject info = new JsonObject();
            info.addProperty("id", Long.parseLong(patientId));
            info.add("name", current.get("patient_name"));
            info.add("gender", current.get("gender"));
            info.add("age", current.get("age"));
            info.add("record_pic_list", RecordPhotoEndpoints.photos(store, Store.text(current, "id")));
            info.addProperty("blacklist", !blocked(store, doctorId, patientId).isEmpty());
            JsonArray tags = new JsonArray();
            if (current.has("medicalRecordTags")) {
                for (JsonElement tag : current.getAsJsonArray("medicalRecordTags")) {
                    JsonObject row = new JsonObject();
                    row.add("tagName", tag);
                    tags.add(row);
                }
            }
            info.add("medicalRecordTags", tags);
            JsonArray records = new JsonArray();
            String owner = Store.text(current, "patient_id");
            for (JsonObject record : store.where("patient_records", row -> Store.text(row, "patient_id").equals(owner))) {
                records.add(record);
            }
            info.add("records", records);
            JsonObject remark = store.where("patient_remarks", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "patient_id").equals(patientId)).stream().findFirst().orElse(null);
            if (remark != null) {
                info.add("remark", remark.get("remark"));
                info.add("desc", remark.get("desc"));
                info.add("pic_list", remark.get("pic_list"));
            }
            return info;
        });
        server.handle("java/patient/record/photos", r -> {
            Sessions.userId(store, r);
            String recordId = r.required("record_id");
            List<JsonObject> months = store.where("record_photos", row -> Store.text(row, "record_id").equals(recordId));
            months.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "month")).reversed());
            return Store.page(months, r);
        });
        server.handle("java/doctor/black_list/add", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String patientId = Store.text(r.body, "id");
            if (blocked(store, doctorId, patientId).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("doctor_id", Long.parseLong(doctorId));
                row.addProperty("patient_id", Long.parseLong(patientId));
                store.insert("black_list", row);
            }
            return "ok";
        });
        server.handle("java/doctor/black_list/remove", r -> {
            List<JsonObject> rows = blocked(store, String.valueOf(Sessions.userId(store, r)), Store.text(r.body, "id"));
            store.table("black_list").removeAll(rows);
            return rows.size();
        });
        server.handle("java/doctor/patient/remark", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String patientId = r.required("patient_id");
            JsonObject remark = store.where("patient_remarks", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "patient_id").equals(patientId)).stream().findFirst().orElse(null);
            if (remark == null) {
                remark = new JsonObject();
                remark.addProperty("doctor_id", Long.parseLong(doctorId));
                remark.addProperty("patient_id", Long.parseLong(patientId));
                store.insert("patient_remarks", remark);
            }
            remark.addProperty("remark", r.param("remark", ""));
            remark.addProperty("desc", r.param("desc", ""));
            return "保存成功";
        });
    }

    /** The doctor's block of the patient (one row or none). */
    private static List<JsonObject> blocked(Store store, String doctorId, String patientId) {
        return store.where("black_list", row -> Store.text(row, "doctor_id").equals(doctorId) && Store.text(row, "patient_id").equals(patientId));
    }

    private static JsonObject order(Store store, String id) throws ApiError {
        JsonObject order = store.first("drug_orders", "id", id);
        if (order == null) {
            throw new ApiError(404, "寄药单不存在");
        }
        return order;
    }

    private static JsonObject record(Store store, String id) throws ApiError {
        JsonObject record = store.first("patient_records", "id", id);
        if (record == null) {
            throw new ApiError(404, "病历不存在");
        }
        return record;
    }

    /**
     * The doctors matching every filter given: search_key in the name, gender, title and type (lists
     * split by commas, any one matching), dept_id, area (the province or the city), psychological
     * (counsellors only); sorted by point when sortBy is point (sort ASC or DESC).
     */
    private static List<JsonObject> doctors(Store store, Request r) {
        String key = r.param("search_key", "");
        String gender = r.param("gender", "");
        List<String> titles = split(r.param("title", ""));
        List<String> types = split(r.param("type", ""));
        String dept = r.param("dept_id", "");
        String area = r.param("area", "");
        boolean psychological = Boolean.parseBoolean(r.param("psychological", "false"));
        List<JsonObject> rows = store.where("doctors", d -> Store.text(d, "name").contains(key)
                && (gender.isEmpty() || gender.equals(Store.text(d, "gender")))
                && (titles.isEmpty() || titles.contains(Store.text(d, "title")))
                && (types.isEmpty() || anyIn(d, types))
                && (dept.isEmpty() || dept.equals(Store.text(d, "dept_id")))
                && (area.isEmpty() || area.equals(Store.text(d, "province")) || area.equals(Store.text(d, "city")))
                && (!psychological || Store.text(d, "title").startsWith("PSYCHOLOGICAL") || "THERAPIST".equals(Store.text(d, "title"))));
        if ("point".equals(r.param("sortBy", ""))) {
            Comparator<JsonObject> byPoint = Comparator.comparingDouble(d -> d.get("point").getAsDouble());
            rows.sort("ASC".equals(r.param("sort", "DESC")) ? byPoint : byPoint.reversed());
        }
        return rows;
    }

    private static boolean anyIn(JsonObject doctor, List<String> types) {
        for (JsonElement type : doctor.getAsJsonArray("types")) {
            if (types.contains(type.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static List<String> split(String list) {
        return list.isEmpty() ? Arrays.asList() : Arrays.asList(list.split(","));
    }
}
