/*
 * Part of the backend server stand-in (see StubServer): the drug catalogue of the drug pickers.
 * Drug classes; drugs paged by class or by a key in the name (the system catalogue holds every
 * drug, the prescribing lists only those on sale); a drug's detail; arrival notices for drugs out
 * of stock, stored per doctor; the drug cart's drafts, per order and record or, for the invite-code
 * cart, per doctor, stored and read back.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class DrugEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/drug/class/list", r -> {
            Sessions.userId(store, r);
            // For an order whose record has past prescriptions, the class that continues one (-4) comes last.
            JsonArray classes = new JsonArray();
            store.table("drug_classes").forEach(classes::add);
            JsonObject order = store.first("appointments", "id", r.param("appointment_id", "0"));
            if (order != null && !PrescriptionRecordEndpoints.history(store, Store.text(order, "record_id")).isEmpty()) {
                JsonObject past = new JsonObject();
                past.addProperty("id", -4);
                past.addProperty("name", "继续开方");
                classes.add(past);
            }
            return classes;
        });
        server.handle("java/drug/system/list", r -> Store.page(byClass(store, r, false), r));
        server.handle("java/drug/list", r -> Store.page(byClass(store, r, true), r));
        server.handle("java/drug/system/search", r -> Store.page(byKey(store, r, false), r));
        server.handle("java/drug/search", r -> Store.page(byKey(store, r, true), r));
        server.handle("java/drug/detail", r -> {
            Sessions.userId(store, r);
            JsonObject drug = store.first("drugs", "id", r.required("id"));
            if (drug == null) {
                throw new ApiError(404, "药品不存在");
            }
            return drug;
        });
        server.handle("java/drug/arrival_notice", r -> notice(store, r, false));
        server.handle("java/drug/family_arrival_notice", r -> notice(store, r, true));
        server.handle("java/drug/draft", r -> draft(store, r, "drug_drafts",
                "appointment_id", r.param("appointment_id", "0"), "record_id", r.param("record_id", "0")));
        server.handle("java/drug/share_invite/cache", r -> draft(store, r, "share_invite_drafts", "kind", "share", "kind", "share"));
    }

    private static List<JsonObject> byClass(Store store, Request r, boolean onSaleOnly) throws ApiError {
        Sessions.userId(store, r);
        String classId = r.required("class_id");
        return store.where("drugs", d -> Store.text(d, "class_id").equals(classId) && (!onSaleOnly || d.get("on_sale").getAsBoolean()));
    }

    private static List<JsonObject> byKey(Store store, Request r, boolean onSaleOnly) throws ApiError {
        Sessions.userId(store, r);
        String key = r.param("key", "").trim();
        return store.where("drugs", d -> (Store.text(d, "drug_name").contains(key) || Store.text(d, "old_drug_name").contains(key))
                && (!onSaleOnly || d.get("on_sale").getAsBoolean()));
    }

    /**
     * POST stores the body's prescription list as the doctor's draft under the two keys (replacing the
     * one before); GET answers the draft's list, empty when there is none.
     */
    private static Object draft(Store store, Request r, String table, String key1, String value1, String key2, String value2) throws ApiError {
        String doctorId = String.valueOf(Sessions.userId(store, r));
        JsonObject row = null;
        for (JsonObject d : store.table(table)) {
            if (Store.text(d, "doctor_id").equals(doctorId) && Store.text(d, key1).equals(value1) && Store.text(d, key2).equals(value2)) {
                row = d;
            }
        }
        if ("POST".equals(r.method)) {
            if (row == null) {
                row = new JsonObject();
                row.addProperty("doctor_id", doctorId);
                row.addProperty(key1, value1);
                row.addProperty(key2, value2);
                store.insert(table, row);
            }
            row.add("prescription", r.body.has("prescription") ? r.body.get("prescription") : new JsonArray());
            return true;
        }
        return row == null ? new JsonArray() : row.get("prescription");
    }

    private static String notice(Store store, Request r, boolean family) throws ApiError {
        long doctorId = Sessions.userId(store, r);
        JsonObject drug = store.first("drugs", "id", r.required("drug_id"));
        if (drug == null) {
            throw new ApiError(404, "药品不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("doctor_id", doctorId);
        row.add("drug_id", drug.get("id"));
        row.addProperty("family", family);
        store.insert("arrival_notices", row);
        return "到货后将通知您";
    }
}
