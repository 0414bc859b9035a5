/*
 * Part of the backend server stand-in (see StubServer): the drug catalogue of the drug pickers.
 * Drug classes; drugs paged by class or by a key in the name (the system catalogue holds every
 * drug, the prescribing lists only those on sale); a drug's detail; arrival notices for drugs out
 * of stock, stored per doctor.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

public class DrugEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/drug/class/list", r -> {
            Sessions.userId(store, r);
            return store.table("drug_classes");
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
