/*
 * Part of the backend server stand-in (see StubServer): the Mine tab's calls, today's counters
 * (counted from the doctor's orders of today), how the doctor is certified, the AI helper entry
 * of the account, the newest app version, the doctor tags to choose
 * from, a doctor's team members and the
 * deletion of an article, video or live from the doctor's home page, and the doctor's knowledge
 * base (the collected videos or articles, the bought resources), the materials to apply for with
 * their applications, the user's delivery addresses, the doctor's night text-message setting, and a
 * consultant's card (name, portrait, QR code, certificate).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MineEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/doctor/day_summary", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String today = LocalDate.now().toString();
            List<JsonObject> orders = store.where("orders", o -> Store.text(o, "doctor_id").equals(doctor)
                    && Store.text(o, "business_time").startsWith(today));
            Set<String> patients = new HashSet<>();
            orders.forEach(o -> patients.add(Store.text(o, "patient_id")));
            JsonObject summary = new JsonObject();
            summary.addProperty("todayIncrPatient", patients.size());
            summary.addProperty("todayAppointment", orders.size());
            summary.addProperty("unPayOrder", store.where("orders", o -> Store.text(o, "doctor_id").equals(doctor)
                    && Store.text(o, "status").equals("WAIT_TO_PAY")).size());
            return summary;
        });
        server.handle("java/doctor/auth/status", r -> {
            JsonObject status = new JsonObject();
            String method = Store.text(Sessions.user(store, r), "auth_method");
            status.addProperty("auth_method", method.isEmpty() ? "doctor_authed" : method);
            return status;
        });
        server.handle("java/doctor/xiaozhao/entry", r -> {
            JsonObject account = Sessions.user(store, r);
            JsonObject entry = new JsonObject();
            entry.addProperty("show_xiaozhao", account.has("show_xiaozhao") && account.get("show_xiaozhao").getAsBoolean());
            entry.addProperty("hit_stage", Store.text(account, "hit_stage"));
            entry.addProperty("hit_stage_desc", Store.text(account, "hit_stage_desc"));
            return entry;
        });
        server.handle("java/consultant/detail", r -> {
            JsonObject consultant = store.first("consultants", "id", r.required("consultant_id"));
            if (consultant == null) {
                throw new ApiError(1901011, "咨询师不存在");
            }
            return consultant;
        });
        server.handle("java/doctor/team/list", r -> {
            Sessions.user(store, r);
            String doctor = r.param("doctor_id", "");
            return store.where("doctor_team_members", m -> Store.text(m, "doctor_id").equals(doctor));
        });
        server.handle("java/doctor/home/content/delete", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String id = r.param("id", "");
            String type = r.param("type", "");
            if (!store.table("doctor_home_contents").removeIf(c -> Store.text(c, "doctor_id").equals(doctor)
                    && Store.text(c, "id").equals(id) && Store.text(c, "type").equals(type))) {
                throw new ApiError(3001001, "内容不存在");
            }
            return "";
        });
        server.handle("java/forum/collection/list", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String type = r.param("type", "");
            return Store.page(store.where("doctor_collections", c -> Store.text(c, "doctor_id").equals(doctor)
                    && Store.text(c, "type").equals(type)), r);
        });
        server.handle("java/knowledge/buy/list", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            return Store.page(store.where("doctor_purchases", p -> Store.text(p, "doctor_id").equals(doctor)), r);
        });
        server.handle("java/doctor/material/list", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            JsonArray list = new JsonArray();
            for (JsonObject material : store.table("materials")) {
                JsonObject row = material.deepCopy();
                JsonObject applied = store.first("material_applications", "key", doctor + "/" + Store.text(material, "id"));
                row.addProperty("status", applied == null ? "INIT" : Store.text(applied, "status"));
                list.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
        server.handle("java/doctor/material/apply", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            if (!r.body.has("materials") || r.body.getAsJsonArray("materials").isEmpty()) {
                throw new ApiError(3002001, "请先选取您需要的物料");
            }
            for (com.google.gson.JsonElement chosen : r.body.getAsJsonArray("materials")) {
                JsonObject application = chosen.getAsJsonObject().deepCopy();
                application.addProperty("key", doctor + "/" + Store.text(application, "material_id"));
                application.addProperty("doctor_id", doctor);
                application.addProperty("status", "APPLYING");
                store.table("material_applications").add(application);
            }
            return "";
        });
        server.handle("java/address/list", r -> {
            String user = String.valueOf(Sessions.userId(store, r));
            return store.where("addresses", a -> Store.text(a, "user_id").equals(user));
        });
        server.handle("java/doctor/config", r -> {
            JsonObject config = store.table("config").get(0).deepCopy();
            JsonObject account = Sessions.user(store, r);
            config.addProperty("mute", account.has("mute") && account.get("mute").getAsBoolean());
            return config;
        });
        server.handle("java/doctor/mute_time", r -> {
            JsonObject account = Sessions.user(store, r);
            account.addProperty("mute", r.body.has("mute") && r.body.get("mute").getAsBoolean());
            account.addProperty("mute_after_time", r.param("after_time", ""));
            account.addProperty("mute_before_time", r.param("before_time", ""));
            return "";
        });
        server.handle("java/tag/doctor/search", r -> store.table("doctor_tags"));
        server.handle("java/tool/app_version", r -> {
            List<JsonObject> versions = store.table("app_versions");
            return versions.isEmpty() ? null : versions.get(versions.size() - 1);
        });
    }
}
