/*
 * Part of the backend server stand-in (see StubServer): the photos of the doctor's certificates,
 * one set per certificate type (PRACTITIONER, OLD_PRACTITIONER, CERTIFIED, TITLE, IDENTITY_CARD);
 * saving a type replaces its photos; and the doctor's material applications, newest first, each
 * shown as its material with the application's status; and pinning or unpinning a content of the
 * doctor home page (its lists are DoctorHomeTabEndpoints').
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

public class MineAccountEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/doctor/certificate/save", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String type = Store.text(r.body, "type");
            if (type.isEmpty() || !r.body.has("images") || r.body.getAsJsonArray("images").isEmpty()) {
                throw new ApiError(3001001, "请上传证件照片");
            }
            store.table("doctor_certificates").removeIf(c -> Store.text(c, "key").equals(doctor + "/" + type));
            JsonObject certificate = new JsonObject();
            certificate.addProperty("key", doctor + "/" + type);
            certificate.addProperty("doctor_id", doctor);
            certificate.addProperty("type", type);
            certificate.add("images", r.body.getAsJsonArray("images").deepCopy());
            store.table("doctor_certificates").add(certificate);
            return "";
        });
        server.handle("java/doctor/material/apply_record", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject application : store.where("material_applications", a -> Store.text(a, "doctor_id").equals(doctor))) {
                JsonObject material = store.first("materials", "id", Store.text(application, "material_id"));
                JsonObject row = material == null ? new JsonObject() : material.deepCopy();
                row.addProperty("title", Store.text(application, "material_title").isEmpty()
                        ? Store.text(row, "title") : Store.text(application, "material_title"));
                row.addProperty("status", Store.text(application, "status"));
                rows.add(0, row);
            }
            return Store.page(rows, r);
        });
        server.handle("java/doctor/home/content/stick", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String id = Store.text(r.body, "id");
            String type = Store.text(r.body, "type");
            List<JsonObject> found = store.where("doctor_home_contents", c -> Store.text(c, "doctor_id").equals(doctor)
                    && Store.text(c, "id").equals(id) && Store.text(c, "type").equals(type));
            if (found.isEmpty()) {
                throw new ApiError(3001001, "内容不存在");
            }
            found.get(0).addProperty("stick", r.body.get("stick").getAsBoolean());
            return "";
        });
    }
}
