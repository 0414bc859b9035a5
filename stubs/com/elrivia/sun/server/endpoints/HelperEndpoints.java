/*
 * Part of the backend server stand-in (see StubServer): the helper chat's automatic customer
 * service. The signed-in account's orders ("orders" rows where it is the patient or the
 * doctor) and its doctors (the "doctors" rows of the orders where it is the patient) are what a
 * reply can be about; the reply chosen is kept in "auto_msg_replies". The session stays with the
 * robot until a transfer to a person is asked for (table "customer_service_sessions").
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

public class HelperEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/im/customer_service/session_state", r -> {
            String user = String.valueOf(Sessions.userId(store, r));
            JsonObject session = store.first("customer_service_sessions", "user_id", user);
            JsonObject state = new JsonObject();
            state.addProperty("state", session == null ? "ROBOT" : Store.text(session, "state"));
            state.addProperty("msg", session == null ? "" : "正在为您转接人工客服，请稍候");
            return state;
        });
        server.handle("java/im/helper/transfer_customer", r -> {
            String user = String.valueOf(Sessions.userId(store, r));
            if (store.first("customer_service_sessions", "user_id", user) == null) {
                JsonObject session = new JsonObject();
                session.addProperty("user_id", user);
                session.addProperty("state", "WAIT_TRANSFER_CUSTOMER_SERVICE");
                store.insert("customer_service_sessions", session);
            }
            return "";
        });
        server.handle("java/im/helper/order_list", r -> {
            long user = Sessions.userId(store, r);
            JsonArray list = new JsonArray();
            for (JsonObject order : store.where("orders", o -> o.get("patient_id").getAsLong() == user || o.get("doctor_id").getAsLong() == user)) {
                list.add(order);
            }
            return list;
        });
        server.handle("java/im/helper/focus_doctor_list", r -> {
            long user = Sessions.userId(store, r);
            Set<String> doctors = new HashSet<>();
            for (JsonObject order : store.where("orders", o -> o.get("patient_id").getAsLong() == user)) {
                doctors.add(Store.text(order, "doctor_id"));
            }
            JsonArray list = new JsonArray();
            for (JsonObject doctor : store.where("doctors", d -> doctors.contains(Store.text(d, "id")))) {
                list.add(doctor);
            }
            return list;
        });
        // The reply asked for: the question of the tapped topic, with the order or doctor chosen.
        server.handle("java/im/auto_msg_reply", r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("user_id", Sessions.userId(store, r));
            for (String field : new String[]{"question_id", "business_id", "business_type"}) {
                if (r.param(field) != null) {
                    reply.addProperty(field, r.param(field));
                }
            }
            store.insert("auto_msg_replies", reply);
            return "";
        });
    }
}
