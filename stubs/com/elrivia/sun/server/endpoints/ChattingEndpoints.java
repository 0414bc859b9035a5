/*
 * Part of the backend server stand-in (see StubServer): the chat hub's consultation. A chat group
 * of the signed-in doctor (table "im_teams") with its patient and the function grid of its kind of
 * group (table "chat_bottom_tabs", seeded from stub-server/p2a.json; a cell with an "order_type" only
 * for a chat whose order, its "appointment_id" in table "appointments", is of that type; the order's
 * kind, whether it is being seen now and its state in words); the pictures the patient
 * reported with the chat's record (its "record_id", table "record_photos"), for the chat's history.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class ChattingEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/consult/patient_all_chat_info", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String tid = r.required("tid");
            List<JsonObject> teams = store.where("im_teams", t -> Store.text(t, "tid").equals(tid)
                    && Store.text(t, "doctor_id").equals(doctor));
            if (teams.isEmpty()) {
                throw new ApiError(1004002, "会话不存在");
            }
            JsonObject team = teams.get(0);
            JsonObject patient = new JsonObject();
            patient.addProperty("name", Store.text(team, "user_name"));
            patient.addProperty("avatar", Store.text(team, "user_avatar"));
            JsonObject order = store.first("appointments", "id", Store.text(team, "appointment_id"));
            String orderType = order == null ? "" : Store.text(order, "type");
            List<JsonObject> tabs = store.where("chat_bottom_tabs",
                    t -> Store.text(t, "team_type").equals(Store.text(team, "team_type"))
                            && (Store.text(t, "order_type").isEmpty() || Store.text(t, "order_type").equals(orderType)));
            tabs.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
            JsonArray bottomTabs = new JsonArray();
            for (JsonObject tab : tabs) {
                JsonObject info = new JsonObject();
                info.add("type", tab.get("type"));
                info.add("desc", tab.get("desc"));
                info.add("icon", tab.get("icon"));
                bottomTabs.add(info);
            }
            JsonObject consulting = new JsonObject();
            consulting.addProperty("tid", tid);
            consulting.add("patientTags", team.get("patient_tags"));
            consulting.add("patient", patient);
            consulting.add("bottomTabs", bottomTabs);
            if (order != null) {
                JsonObject appointment = new JsonObject();
                appointment.add("id", order.get("id"));
                appointment.add("display_type", order.get("type_name"));
                appointment.addProperty("visiting", Store.text(order, "status").equals("VISITING"));
                appointment.addProperty("status_text", PrescriptionRecordEndpoints.STATUS.get(Store.text(order, "status")));
                consulting.add("appointment", appointment);
            }
            return consulting;
        });
        server.handle("java/im/record_photos", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String tid = r.required("tid");
            JsonArray photos = new JsonArray();
            for (JsonObject team : store.where("im_teams", t -> Store.text(t, "tid").equals(tid)
                    && Store.text(t, "doctor_id").equals(doctor))) {
                for (JsonObject month : store.where("record_photos",
                        m -> Store.text(m, "record_id").equals(Store.text(team, "record_id")))) {
                    photos.addAll(month.getAsJsonArray("pic_list"));
                }
            }
            return photos;
        });
    }
}
