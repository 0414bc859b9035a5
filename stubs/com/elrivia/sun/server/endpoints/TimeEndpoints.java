/*
 * Part of the backend server stand-in (see StubServer): the doctor's visit types with their fees
 * (table "visit_types", one row per doctor and type) and the texts kept under a code ("config_texts").
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class TimeEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/doctor/visit/list", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            JsonArray list = new JsonArray();
            store.where("visit_types", row -> Store.text(row, "doctor_id").equals(doctorId)).forEach(list::add);
            JsonObject data = new JsonObject();
            data.addProperty("is_commited_authing", false);
            data.add("visit_list", list);
            return data;
        });
        server.handle("java/doctor/visit/update", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String type = r.required("type");
            JsonObject row = store.where("visit_types", v -> Store.text(v, "doctor_id").equals(doctorId)
                    && Store.text(v, "type").equals(type)).stream().findFirst().orElse(null);
            if (row == null) {
                throw new ApiError(1903001, "服务类型不存在");
            }
            row.addProperty("open", Boolean.parseBoolean(r.param("open", "false")));
            row.addProperty("fee", r.param("fee", ""));
            return "ok";
        });
        server.handle("java/config/get_by_code", r -> {
            JsonObject row = store.first("config_texts", "code", r.required("code"));
            if (row == null) {
                throw new ApiError(1903002, "内容不存在");
            }
            return row;
        });
    }
}
