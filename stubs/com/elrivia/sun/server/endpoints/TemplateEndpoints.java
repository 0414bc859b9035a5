/*
 * Part of the backend server stand-in (see StubServer): the doctor's prescription templates (general
 * ones, and the scan-to-prescribe ones that an enterprise audits), stored per doctor: list, detail,
 * save (add or replace), delete; and whether scan-to-prescribe is open to the doctor.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

public class TemplateEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/template/list", r -> Store.page(templates(store, r, "CURRENCY"), r));
        server.handle("java/template/company/list", r -> Store.page(templates(store, r, "COMPANY"), r));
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
        server.handle("java/template/delete", r -> {
            store.table("templates").remove(own(store, r, r.required("id")));
            return null;
        });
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
