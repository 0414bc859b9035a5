/*
 * Part of the backend server stand-in (see StubServer): the diagnosis catalogue of the picker. Lists
 * page the system or the doctor's own diagnoses by parent and typed key; a name holding a limit word
 * is refused with code 1602001; an added name becomes one of the doctor's custom diagnoses.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

public class DiagnosisEndpoints implements StubServer.Endpoints {

    static final int LIMIT_WORD = 1602001;

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        // Query: pid (children of a level-1 group; top level without it), key (part of the name,
        // searched over every level), page, size, system (false: the doctor's custom ones).
        server.handle("java/diagnosis/list_by_pid", r -> {
            long doctorId = Sessions.userId(store, r);
            boolean system = !"false".equals(r.param("system", "true"));
            String key = r.param("key", "");
            long pid = Long.parseLong(r.param("pid", "0"));
            List<JsonObject> rows = store.where("diagnoses", d -> {
                boolean own = system ? "SYSTEM".equals(Store.text(d, "type"))
                        : "CUSTOM".equals(Store.text(d, "type")) && d.has("doctor_id") && d.get("doctor_id").getAsLong() == doctorId;
                if (!own) return false;
                if (!key.isEmpty()) return Store.text(d, "name").contains(key);
                return !system || d.get("pid").getAsLong() == pid;
            });
            return Store.page(rows, r);
        });
        server.handle("java/diagnosis/check_limit_word", r -> {
            checkName(store, r);
            return "";
        });
        server.handle("java/diagnosis/add", r -> {
            long doctorId = Sessions.userId(store, r);
            String name = checkName(store, r);
            JsonObject row = new JsonObject();
            row.addProperty("pid", 0);
            row.addProperty("name", name);
            row.addProperty("level", 2);
            row.addProperty("type", "CUSTOM");
            row.addProperty("doctor_id", doctorId);
            return store.insert("diagnoses", row);
        });
    }

    private static String checkName(Store store, Request r) throws ApiError {
        String name = r.required("name").trim();
        for (JsonObject word : store.table("diagnosis_limit_words")) {
            if (name.contains(Store.text(word, "word"))) {
                throw new ApiError(LIMIT_WORD, "诊断名称含有“" + Store.text(word, "word") + "”，不符合处方规范，请修改后继续操作");
            }
        }
        return name;
    }
}
