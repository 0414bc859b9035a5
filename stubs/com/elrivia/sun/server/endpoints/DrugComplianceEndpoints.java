/*
 * Part of the backend server stand-in (see StubServer): the usage check of a prescription's drugs. A drug
 * given for more than 30 days, or with no frequency, breaks a rule; each such drug gets a state with its
 * drug_id and the sign it was sent with, status WARNING and the remark to show.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DrugComplianceEndpoints implements StubServer.Endpoints {

    static final int MAX_DAYS = 30;

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/drug/check_usage_compliance", r -> {
            Sessions.user(store, r);
            JsonArray states = new JsonArray();
            for (JsonElement given : r.body.getAsJsonArray("drug_list")) {
                JsonObject drug = given.getAsJsonObject();
                String remark = null;
                String days = Store.text(drug, "take_medicine_days");
                if (!days.isEmpty() && Double.parseDouble(days) > MAX_DAYS) {
                    remark = "用药天数超过" + MAX_DAYS + "天，请确认";
                } else if (Store.text(drug, "frequency").isEmpty()) {
                    remark = "未填写用药频次";
                }
                if (remark != null) {
                    JsonObject state = new JsonObject();
                    state.add("drug_id", drug.get("drug_id"));
                    state.addProperty("sign", Store.text(drug, "sign"));
                    state.addProperty("status", "WARNING");
                    state.addProperty("remark", remark);
                    states.add(state);
                }
            }
            return states;
        });
    }
}
