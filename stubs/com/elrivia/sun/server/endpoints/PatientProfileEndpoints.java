/*
 * Part of the backend server stand-in (see StubServer): a patient's own profile (table
 * "patient_profiles", one row a user), as EditPatientInfoModel saves it: the fields sent replace
 * the stored ones, the others stay.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class PatientProfileEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/patient/record/edit_patient_info", r -> {
            String user = String.valueOf(Sessions.userId(store, r));
            JsonObject profile = store.first("patient_profiles", "user_id", user);
            if (profile == null) {
                profile = new JsonObject();
                profile.addProperty("user_id", user);
                store.insert("patient_profiles", profile);
            }
            for (Map.Entry<String, JsonElement> field : r.body.entrySet()) {
                if (!field.getKey().equals("id") && !field.getKey().equals("user_id")) {
                    profile.add(field.getKey(), field.getValue());
                }
            }
            return "保存成功";
        });
    }
}
