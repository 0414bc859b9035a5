/*
 * Part of the backend server stand-in (see StubServer): a record's photos sent from the photo page.
 * Saving adds the new photos to the record's pic_list; reporting to a doctor stores a report row
 * (record, doctor, photos) and adds the photos the same way.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class RecordPhotoEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/patient/record/save_pics", r -> {
            addPics(store, r);
            return "ok";
        });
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

    private static JsonObject addPics(Store store, Request r) throws ApiError {
        Sessions.user(store, r);
        JsonObject record = store.first("patient_records", "id", r.required("record_id"));
        if (record == null) {
            throw new ApiError(RecordEndpoints.NO_RECORD, "病历不存在");
        }
        JsonArray pics = record.has("pic_list") ? record.getAsJsonArray("pic_list") : new JsonArray();
        pics.addAll(r.body.getAsJsonArray("pics"));
        record.add("pic_list", pics);
        return record;
    }
}
