/*
 * Part of the backend server stand-in (see StubServer): the doctor's automatic reply in chats,
 * the patients of a doctor-to-doctor chat, and whether a drug order chosen in a chat may still
 * change its address.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

public class MessageEndpoints implements StubServer.Endpoints {
    private static final String DEFAULT_REPLY = "您好，我暂时无法回复，稍后会尽快回复您。";

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/doctor/auto_reply", r -> autoReply(store, Sessions.userId(store, r)));
        server.handle("java/doctor/auto_reply/update", r -> {
            JsonObject reply = autoReply(store, Sessions.userId(store, r));
            if (r.body.has("content")) {
                reply.addProperty("content", r.body.get("content").getAsString());
            }
            if (r.body.has("minute")) {
                reply.addProperty("minute", r.body.get("minute").getAsInt());
            }
            return "ok";
        });
        server.handle("java/drug/order/can_modify_address", r -> {
            Sessions.userId(store, r);
            JsonObject order = store.first("drug_orders", "id", r.param("drug_order_id", ""));
            if (order == null) {
                throw new ApiError(404, "订单不存在");
            }
            // Until the order is posted its address may change.
            return Arrays.asList("INIT", "WAIT_AUDIT", "WAIT_DISPENSING", "WAIT_POST").contains(Store.text(order, "order_status"));
        });
        server.handle("java/im/tid_list", r -> {
            String name = r.param("record_name", "");
            JsonArray rows = new JsonArray();
            for (JsonObject row : store.where("dtd_records", d -> Store.text(d, "dtd_tid").equals(r.param("tid", ""))
                    && Store.text(d, "record_name").contains(name))) {
                rows.add(row);
            }
            return rows;
        });
    }

    /** The doctor's reply, made from the defaults on first use; on when the account says auto_reply. */
    private static JsonObject autoReply(Store store, long doctorId) {
        JsonObject reply = store.first("auto_replies", "doctor_id", String.valueOf(doctorId));
        if (reply == null) {
            reply = new JsonObject();
            reply.addProperty("doctor_id", String.valueOf(doctorId));
            reply.addProperty("content", DEFAULT_REPLY);
            reply.addProperty("minute", 5);
            reply.addProperty("auto_reply", true);
            reply.addProperty("default_content", DEFAULT_REPLY);
            reply.addProperty("max_content", 200);
            reply = store.insert("auto_replies", reply);
        }
        return reply;
    }
}
