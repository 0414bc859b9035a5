/*
 * Part of the backend server stand-in (see StubServer): consult orders (table "appointments") and
 * drug orders ("drug_orders"): detail, cancels, questionnaire reminders, share text, masked-call
 * checks (PhoneCallEndpoints), the record check, the doctor's refund and added-service reset, the referral chat of a
 * doctors' team ("im_teams"), drug-order shipments ("logistics"), a doctor's card, ratings of
 * orders ("evaluations"), the unified pay check (also of scale orders, "scale_orders"), a drug order's payment
 * given up, and the paid-status check.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

public class AppointmentEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/appointment/order_detail", r -> appointment(store, r.required("appointment_id")));
        server.handle("java/appointment/order_detail_by_record", r -> {
            JsonObject row = appointment(store, r.required("appointment_id"));
            if (!Store.text(row, "record_id").equals(r.required("record_id"))) {
                throw new ApiError(1901001, "订单不属于该档案");
            }
            return row;
        });
        server.handle("java/appointment/doctor/cancel", r -> cancel(store, r, "DOCTOR_CANCEL", "doctor_id"));
        server.handle("java/appointment/green_drug/cancel", r -> cancel(store, r, "DOCTOR_CANCEL", "doctor_id"));
        server.handle("java/appointment/patient/cancel", r -> cancel(store, r, "PATIENT_CANCEL", "patient_id"));
        server.handle("java/appointment/patient/drug_order/cancel", r -> {
            JsonObject order = store.first("drug_orders", "id", r.required("order_id"));
            if (order == null) {
                throw new ApiError(1901002, "药单不存在");
            }
            if (Store.text(order, "status").equals("CANCEL")) {
                throw new ApiError(1901006, "订单已取消");
            }
            order.addProperty("status", "CANCEL");
            order.addProperty("cancel_reason", r.required("cancel_reason"));
            return "ok";
        });
        server.handle("java/appointment/doctor/remind", r -> {
            JsonObject row = appointment(store, r.required("appointment_id"));
            row.addProperty("remind_count", row.has("remind_count") ? row.get("remind_count").getAsInt() + 1 : 1);
            return "ok";
        });
        server.handle("java/appointment/doctor/share_order_wechat", r -> {
            JsonObject row = appointment(store, r.required("appointment_id"));
            return StubServer.baseUrl() + "h5/appointment?id=" + Store.text(row, "id");
        });
        server.handle("java/appointment/doctor/check_phone", r -> PhoneCallEndpoints.checkPhone(store, r, r.required("patient_id"), true));
        server.handle("java/appointment/patient/check_phone", r -> PhoneCallEndpoints.checkPhone(store, r, r.required("doctor_id"), false));
        server.handle("java/appointment/check_record", r -> {
            // The doctor's latest order on the record that is neither cancelled nor finished.
            String record = r.param("record_id");
            JsonObject open = store.where("appointments", row -> Store.text(row, "doctor_id").equals(r.param("doctor_id"))
                    && (record == null || Store.text(row, "record_id").equals(record))
                    && !Store.text(row, "status").endsWith("CANCEL") && !Store.text(row, "status").equals("FINISH"))
                    .stream().reduce((a, b) -> b).orElse(null);
            JsonObject check = new JsonObject();
            check.addProperty("hasInServiceAppointment", open != null);
            check.addProperty("appointment_id", open == null ? 0 : open.get("id").getAsLong());
            check.addProperty("wait_visit", open != null && Store.text(open, "status").equals("WAIT_VISIT"));
            check.addProperty("can_edit", open != null);
            check.addProperty("has_history_drug_prescription", record != null && !PrescriptionRecordEndpoints.history(store, record).isEmpty());
            return check;
        });
        server.handle("java/appointment/doctor/drawback", r -> {
            JsonObject row = appointment(store, r.required("id"));
            if (!Store.text(row, "doctor_id").equals(String.valueOf(Sessions.userId(store, r)))) {
                throw new ApiError(1901003, "无权操作该订单");
            }
            row.addProperty("time_status", "WAIT_DRAWBACK");
            return new com.google.gson.JsonArray();
        });
        server.handle("java/appointment/increment/reset", r -> {
            appointment(store, r.required("id")).addProperty("increment_remainder", 0);
            return "ok";
        });
        server.handle("java/referral/doctor_index", r -> {
            JsonObject team = store.first("im_teams", "tid", r.required("tid"));
            if (team == null || !Store.text(team, "team_type").equals("DOCTOR_DOCTOR")) {
                throw new ApiError(1901008, "转诊会话不存在");
            }
            JsonObject index = new JsonObject();
            index.addProperty("tid", Store.text(team, "tid"));
            index.addProperty("doctor_name", Store.text(team, "user_name"));
            index.addProperty("display_level", Store.text(team, "display_level"));
            return index;
        });
        server.handle("java/drug/order/logistics", r -> {
            String orderId = r.required("order_id");
            JsonObject parcel = store.where("logistics", row -> Store.text(row, "order_id").equals(orderId)
                    && Store.text(row, "appointment_id").equals(r.param("appointment_id"))).stream().findFirst().orElse(null);
            if (parcel == null) {
                throw new ApiError(1901010, "没有查询到寄药单");
            }
            return parcel;
        });
        server.handle("java/template/prescription", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String record = r.required("record_id");
            JsonObject open = store.where("appointments", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "record_id").equals(record) && Store.text(row, "type").equals("MEDICINE")
                    && !Store.text(row, "status").endsWith("CANCEL") && !Store.text(row, "status").equals("FINISH"))
                    .stream().findFirst().orElse(null);
            if (open != null) {
                return withRecord(store, open);
            }
            JsonObject order = new JsonObject();
            // a number no order nor past case (whose id is its order's) has yet
            long id = 5000 + store.table("appointments").size() + 100;
            while (store.first("appointments", "id", String.valueOf(id)) != null || store.first("prescription_history", "id", String.valueOf(id)) != null) {
                id++;
            }
            order.addProperty("id", id);
            order.addProperty("doctor_id", Long.parseLong(doctorId));
            order.addProperty("record_id", Long.parseLong(record));
            order.addProperty("type", "MEDICINE");
            order.addProperty("status", "WAIT_DIAGNOSIS");
            order.addProperty("progress", "待开方");
            order.addProperty("prescription", true);
            order.addProperty("invite_type", r.param("invite_type", "NONE"));
            order.addProperty("begin_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date()));
            return withRecord(store, store.insert("appointments", order));
        });
        server.handle("java/doctor/detail", r -> {
            JsonObject account = store.first("accounts", "id", r.required("doctor_id"));
            if (account == null || !"DOCTOR".equals(Store.text(account, "role"))) {
                throw new ApiError(1901011, "医生不存在");
            }
            JsonObject doctor = new JsonObject();
            doctor.addProperty("id", account.get("id").getAsLong());
            doctor.addProperty("name", Store.text(account, "name"));
            doctor.addProperty("avatar", Store.text(account, "avatar"));
            doctor.addProperty("display_level", Store.text(account, "level"));
            doctor.addProperty("display_title", Store.text(account, "professional_title"));
            doctor.addProperty("qrcode_url", StubServer.baseUrl() + "qr/doctor_" + account.get("id").getAsLong() + ".png");
            return doctor;
        });
        server.handle("java/appointment/patient/evaluate", r -> {
            JsonObject row = appointment(store, r.required("appointment_id"));
            if (row.has("point") && row.get("point").getAsBoolean()) {
                throw new ApiError(1901012, "该订单已评价");
            }
            row.addProperty("point", true);
            JsonObject evaluation = new JsonObject();
            for (String field : new String[] {"appointment_id", "doctor_id", "attitude_score", "professional_score",
                    "punctuality_score", "evaluate_content"}) {
                evaluation.addProperty(field, r.param(field, ""));
            }
            store.insert("evaluations", evaluation);
            return "ok";
        });
        server.handle("java/pay/unified_pay", r -> {
            String type = r.required("type");
            // The app sends no business_id for a scale: the caller's newest unpaid scale order is paid.
            JsonObject order = "SCALE".equals(type) && r.param("business_id", "").isEmpty()
                    ? pendingScaleOrder(store, r) : payOrder(store, type, r.required("business_id"));
            if ("PAID".equals(Store.text(order, "pay_status"))) {
                throw new ApiError(1902002, "订单已支付");
            }
            String fee = Store.text(order, "fee").isEmpty() ? "0" : Store.text(order, "fee");
            JsonObject result = new JsonObject();
            result.addProperty("zeroPay", Double.parseDouble(fee) == 0);
            result.addProperty("amountForYuan", fee);
            if ("ALIPAY".equals(r.param("pay_way"))) {
                result.addProperty("aliPayResult", "out_trade_no=" + type + "_" + Store.text(order, "id") + "&total_amount=" + fee);
            }
            return result;
        });
        server.handle("java/order/cancel_pay", r -> {
            // A drug order's payment given up: the order stays unpaid, to be paid again later.
            JsonObject order = payOrder(store, "ORDER", r.required("id"));
            if ("PAID".equals(Store.text(order, "pay_status"))) {
                throw new ApiError(1902002, "订单已支付");
            }
            order.addProperty("pay_status", "UNPAY");
            return "ok";
        });
        server.handle("java/appointment/doctor/finish", r -> {
            JsonObject row = appointment(store, r.required("appointment_id"));
            if (!Store.text(row, "doctor_id").equals(String.valueOf(Sessions.userId(store, r)))) {
                throw new ApiError(1901003, "无权操作该订单");
            }
            String current = Store.text(row, "status");
            if (current.endsWith("CANCEL") || current.equals("FINISH")) {
                throw new ApiError(1901006, "订单已结束");
            }
            row.addProperty("status", "FINISH");
            return "ok";
        });
        server.handle("java/doctor/consult_end_remark/update", r -> {
            Sessions.user(store, r).addProperty("consult_end_remark", r.required("remark"));
            return "ok";
        });
        server.handle("java/appointment/doctor/business_search", r -> orders(store, r, row -> {
            // follow SCALE asks for the scale orders; else type (all when empty) is the consult type. keyword: in the record's name.
            String type = r.param("follow", r.param("type", ""));
            JsonObject record = store.first("patient_records", "id", Store.text(row, "record_id"));
            String keyword = r.param("keyword", "");
            return (type.isEmpty() || Store.text(row, "type").equals(type))
                    && (keyword.isEmpty() || record != null && Store.text(record, "record_name").contains(keyword));
        }));
        server.handle("java/appointment/doctor/order_list", r ->
                orders(store, r, row -> "FOLLOW".equals(r.param("type")) == Store.text(row, "follow").equals("true")));
        server.handle("java/appointment/doctor/unread_patient_appointment_list", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
            store.where("appointments", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "questionnaire_unread").equals("true")).forEach(row -> ids.add(Store.text(row, "id")));
            return ids;
        });
        server.handle("java/pay/finish_status", r ->
                "PAID".equals(Store.text(payOrder(store, r.required("type"), r.required("order_id")), "pay_status")));
    }

    /** The names of the consult types, as the order lists show them (also the record's order rows, AfterServiceEndpoints). */
    static final java.util.Map<String, String> TYPE_NAMES = java.util.Map.of("IMAGE_TEXT", "图文问诊",
            "VIDEO", "视频问诊", "PHONE", "电话问诊", "FACE", "面诊", "MEDICINE", "快速开药", "GREEN_DRUG", "扫码开药",
            "FOLLOW", "随访", "SCALE", "量表推荐", "EXPLAIN", "报告解读");

    /** A page of the caller's orders (as doctor) of the asked status (all when empty) that pass test, newest first, each with its record. */
    private static Object orders(Store store, Request r, java.util.function.Predicate<JsonObject> test) throws ApiError {
        String doctorId = String.valueOf(Sessions.userId(store, r));
        String status = r.param("status", "");
        java.util.List<JsonObject> rows = new java.util.ArrayList<>(store.where("appointments", row ->
                Store.text(row, "doctor_id").equals(doctorId) && (status.isEmpty() || Store.text(row, "status").equals(status))
                        && test.test(row)));
        java.util.Collections.reverse(rows);
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = withRecord(store, rows.get(i));
            // The list row reads "time" and "type_name"; stored orders carry begin_time and may lack the name.
            if (!row.has("time")) {
                row.addProperty("time", Store.text(row, "begin_time"));
            }
            if (!row.has("type_name")) {
                row.addProperty("type_name", TYPE_NAMES.getOrDefault(Store.text(row, "type"), "其他"));
            }
            rows.set(i, row);
        }
        return Store.page(rows, r);
    }

    /** The caller's newest scale order (table "scale_orders") not paid yet. */
    private static JsonObject pendingScaleOrder(Store store, Request r) throws ApiError {
        String doctorId = String.valueOf(Sessions.userId(store, r));
        java.util.List<JsonObject> rows = store.where("scale_orders", row ->
                Store.text(row, "doctor_id").equals(doctorId) && !"PAID".equals(Store.text(row, "pay_status")));
        if (rows.isEmpty()) {
            throw new ApiError(1902001, "订单不存在");
        }
        return rows.get(rows.size() - 1);
    }

    /** The order that a pay call names: appointments for APPOINTMENT, drug orders for ORDER, scale orders for SCALE. */
    private static JsonObject payOrder(Store store, String type, String id) throws ApiError {
        String table = "APPOINTMENT".equals(type) ? "appointments" : "ORDER".equals(type) ? "drug_orders"
                : "SCALE".equals(type) ? "scale_orders" : null;
        JsonObject order = table == null ? null : store.first(table, "id", id);
        if (order == null) {
            throw new ApiError(1902001, "订单不存在");
        }
        return order;
    }

    private static JsonObject appointment(Store store, String id) throws ApiError {
        JsonObject row = store.first("appointments", "id", id);
        if (row == null) {
            throw new ApiError(1901001, "订单不存在");
        }
        return row;
    }

    /** Cancels an order of the caller (as owner field) that is neither cancelled nor finished; its reason and time are kept. */
    private static Object cancel(Store store, Request r, String status, String ownerField) throws ApiError {
        JsonObject row = appointment(store, r.required("appointment_id"));
        String reason = r.required("reason");
        if (!Store.text(row, ownerField).equals(String.valueOf(Sessions.userId(store, r)))) {
            throw new ApiError(1901003, "无权取消该订单");
        }
        String current = Store.text(row, "status");
        if (current.endsWith("CANCEL") || current.equals("FINISH") || current.equals("CLOSED")) {
            throw new ApiError(1901006, "订单已结束，无法取消");
        }
        row.addProperty("status", status);
        row.addProperty("cancel_reason", reason);
        row.addProperty("cancel_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date()));
        if (r.body.has("deleted") && r.body.get("deleted").getAsBoolean()) {
            row.addProperty("deleted", true);
        }
        return "ok";
    }

    /** The order as answered with its record (the order lists, and the prescription list's title: the record's name). */
    private static JsonObject withRecord(Store store, JsonObject order) {
        JsonObject answer = order.deepCopy();
        JsonObject record = store.first("patient_records", "id", Store.text(order, "record_id"));
        if (record != null) {
            answer.add("record", record.deepCopy());
        }
        return answer;
    }
}
