/*
 * Part of the backend server stand-in (see StubServer): after scanning a doctor, the patient binds
 * one record to the doctor's free messages: the chat of the doctor with that record (table
 * "im_teams", made when there is none) is answered by its tid.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

public class FreeChatEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/im/get_tid_and_bind_record", r -> {
            Sessions.userId(store, r);
            String doctor = r.required("doctor_id");
            String recordId = r.required("record_id");
            JsonObject record = store.first("patient_records", "id", recordId);
            if (record == null) {
                throw new ApiError(404, "病历不存在");
            }
            List<JsonObject> teams = store.where("im_teams", t -> Store.text(t, "doctor_id").equals(doctor)
                    && Store.text(t, "record_id").equals(recordId));
            JsonObject team;
            if (teams.isEmpty()) {
                team = new JsonObject();
                team.addProperty("tid", "team_" + doctor + "_" + recordId);
                team.addProperty("doctor_id", Long.parseLong(doctor));
                team.addProperty("record_id", Long.parseLong(recordId));
                team.addProperty("user_avatar", "");
                team.addProperty("user_name", Store.text(record, "record_name"));
                team.addProperty("record_name", Store.text(record, "record_name"));
                team.addProperty("team_type", "DOCTOR_PATIENT");
                team.addProperty("insuranced", false);
                store.table("im_teams").add(team);
            } else {
                team = teams.get(0);
            }
            JsonObject result = new JsonObject();
            result.add("tid", team.get("tid"));
            return result;
        });
    }
}
