/*
 * Part of the backend server stand-in (see StubServer): after-service on a patient's record. A record's
 * appointment history, of one type or all (order rows: see rows), and a follow-up the doctor starts on a record (stored as a
 * FOLLOW appointment; refused while the doctor has an open order on it, unless it follows that order).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AfterServiceEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/after_service/record_appointment_history", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String record = r.required("record_id");
            String type = r.param("type", "");
            boolean mine = Boolean.parseBoolean(r.param("is_doctor", "false"));
            return Store.page(rows(store, store.where("appointments", row -> Store.text(row, "record_id").equals(record)
                    && (type.isEmpty() || Store.text(row, "type").equals(type))
                    && (!mine || Store.text(row, "doctor_id").equals(doctorId)))), r);
        });
        server.handle("java/after_service/request_service", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            if (r.body == null || !r.body.has("record_id")) {
                throw new ApiError(400, "缺少病历");
            }
            String record = r.body.get("record_id").getAsString();
            boolean follows = r.body.has("relation_appointment_id") && !r.body.get("relation_appointment_id").isJsonNull();
            boolean open = !store.where("appointments", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "record_id").equals(record)
                    && !Store.text(row, "status").endsWith("CANCEL") && !Store.text(row, "status").equals("FINISH")).isEmpty();
            if (open && !follows) {
                throw new ApiError(1101009, "");
            }
            JsonObject order = new JsonObject();
            order.addProperty("doctor_id", Long.parseLong(doctorId));
            order.addProperty("record_id", Long.parseLong(record));
            order.addProperty("type", "FOLLOW");
            order.addProperty("type_name", "随访");
            order.addProperty("status", "WAIT_VISIT");
            order.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            if (follows) {
                order.add("relation_appointment_id", r.body.get("relation_appointment_id"));
            }
            return store.insert("appointments", order).get("id").getAsLong();
        });
    }

    /**
     * A record's orders as the order rows read them: the record (name), the type's name, the start time, the fee to
     * pay and paid, the cancel time and reason, the progress and the doctor.
     */
    static List<JsonObject> rows(Store store, List<JsonObject> orders) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : orders) {
            JsonObject row = order.deepCopy();
            JsonObject record = store.first("patient_records", "id", Store.text(order, "record_id"));
            row.add("record", record == null ? null : record.deepCopy());
            row.addProperty("type_name", order.has("type_name") ? Store.text(order, "type_name") : AppointmentEndpoints.TYPE_NAMES.getOrDefault(Store.text(order, "type"), ""));
            row.addProperty("time", order.has("begin_time") ? Store.text(order, "begin_time") : Store.text(order, "time"));
            String fee = order.has("fee") ? Store.text(order, "fee") : "0";
            row.addProperty("need_pay", fee);
            row.addProperty("reality_pay", fee);
            row.addProperty("cancel_time", Store.text(order, "cancel_time"));
            row.addProperty("cancel_reason", Store.text(order, "cancel_reason"));
            row.addProperty("progress", Store.text(order, "progress"));
            if (!order.has("doctor")) {
                JsonObject account = store.first("accounts", "id", Store.text(order, "doctor_id"));
                JsonObject doctor = new JsonObject();
                doctor.add("id", order.get("doctor_id"));
                doctor.addProperty("name", account == null ? "" : Store.text(account, "name"));
                row.add("doctor", doctor);
            }
            rows.add(row);
        }
        return rows;
    }
}
