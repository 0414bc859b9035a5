/*
 * Part of the backend server stand-in (see StubServer): a record's photos sent from the photo page,
 * and whether a record may ask a doctor for a service. Saving adds the new photos to the record's
 * pic_list and to its photos of this month ("record_photos", which the photo page lists by month and
 * the patient card shows); reporting to a doctor stores a report row (record, doctor, photos) and
 * adds the photos the same way. The check looks at the doctor's open orders on the record (neither
 * cancelled nor finished): an unpaid one comes first, then one in service; with none the record may ask.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordPhotoEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/patient/record/save_pics", r -> {
            addPics(store, r);
            return "ok";
        });
        server.handle("java/appointment/check_can_appointment", r -> check(store, r));
        server.handle("java/patient/report/save_pics", r -> {
            JsonObject record = addPics(store, r);
            JsonObject report = new JsonObject();
            report.addProperty("record_id", record.get("id").getAsLong());
            report.addProperty("doctor_id", Long.parseLong(r.required("doctor_id")));
            report.add("pics", r.body.getAsJsonArray("pics").deepCopy());
            store.insert("record_reports", report);
            return "ok";
        });
    }

    private static JsonObject check(Store store, Request r) throws ApiError {
        Sessions.user(store, r);
        String doctor = r.required("doctor_id");
        JsonObject record = store.first("patient_records", "id", r.required("record_id"));
        if (record == null) {
            throw new ApiError(RecordEndpoints.NO_RECORD, "病历不存在");
        }
        List<JsonObject> open = store.where("appointments", row -> Store.text(row, "doctor_id").equals(doctor)
                && Store.text(row, "record_id").equals(Store.text(record, "id"))
                && !Store.text(row, "status").endsWith("CANCEL") && !Store.text(row, "status").equals("FINISH"));
        JsonObject unpaid = open.stream().filter(row -> Store.text(row, "status").equals("UNPAY")).findFirst().orElse(null);
        JsonObject result = new JsonObject();
        JsonObject account = store.first("accounts", "id", doctor);
        result.addProperty("doctor_name", account == null ? "" : Store.text(account, "name"));
        result.addProperty("record_name", Store.text(record, "record_name"));
        if (unpaid != null) {
            result.addProperty("check_type", "EXISTS_UNPAY_ORDER");
        } else if (!open.isEmpty()) {
            result.addProperty("check_type", "EXISTS_VISITING");
            result.addProperty("type", Store.text(open.get(0), "type"));
        } else {
            result.addProperty("check_type", "CAN_APPOINTMENT");
        }
        return result;
    }

    private static JsonObject addPics(Store store, Request r) throws ApiError {
        Sessions.user(store, r);
        JsonObject record = store.first("patient_records", "id", r.required("record_id"));
        if (record == null) {
            throw new ApiError(RecordEndpoints.NO_RECORD, "病历不存在");
        }
        JsonArray pics = record.has("pic_list") ? record.getAsJsonArray("pic_list") : new JsonArray();
        pics.addAll(r.body.getAsJsonArray("pics"));
        record.add("pic_list", pics);
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        JsonObject photos = store.where("record_photos", row -> Store.text(row, "record_id").equals(Store.text(record, "id"))
                && Store.text(row, "month").equals(month)).stream().findFirst().orElse(null);
        if (photos == null) {
            photos = new JsonObject();
            photos.addProperty("record_id", record.get("id").getAsLong());
            photos.addProperty("month", month);
            photos.add("pic_list", new JsonArray());
            store.insert("record_photos", photos);
        }
        photos.getAsJsonArray("pic_list").addAll(r.body.getAsJsonArray("pics"));
        return record;
    }

    /** A record's pictures: those of its months (newest first), then the others of its pic_list. */
    static JsonArray photos(Store store, String recordId) {
        List<JsonObject> months = store.where("record_photos", row -> Store.text(row, "record_id").equals(recordId));
        months.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "month")).reversed());
        JsonArray all = new JsonArray();
        months.forEach(month -> month.getAsJsonArray("pic_list").forEach(pic -> {
            if (!all.contains(pic)) all.add(pic);
        }));
        JsonObject record = store.first("patient_records", "id", recordId);
        if (record != null && record.has("pic_list")) {
            record.getAsJsonArray("pic_list").forEach(pic -> {
                if (!all.contains(pic)) all.add(pic);
            });
        }
        return all;
    }
}
