/*
 * Part of the backend server stand-in (see StubServer): the chat calls. The doctor's chat groups
 * (table "im_teams": one row a group, with the patient shown in it) are seeded from
 * stub-server/seed_im.json, which Store loads with the other seed files.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class ImEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        // The doctor's groups named in "tid" (comma separated), or whose patient's name holds "name".
        server.handle("java/im/doctor/list/v2", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            List<String> tids = Arrays.asList(r.param("tid", "").split(","));
            String name = r.param("name", "");
            return store.where("im_teams", t -> Store.text(t, "doctor_id").equals(doctor)
                    && (name.isEmpty() ? tids.contains(Store.text(t, "tid"))
                    : Store.text(t, "user_name").contains(name) || Store.text(t, "record_name").contains(name)));
        });
        server.handle("java/im/phrase/list", r -> phrases(store, String.valueOf(Sessions.userId(store, r))));
        server.handle("java/im/phrase/add", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            JsonObject phrase = new JsonObject();
            phrase.addProperty("doctor_id", Long.parseLong(doctor));
            phrase.addProperty("value", r.required("value"));
            phrase.addProperty("sort", phrases(store, doctor).size() + 1);
            store.insert("im_phrases", phrase);
            return "";
        });
        server.handle("java/im/phrase/edit", r -> {
            phrase(store, r, r.required("id")).addProperty("value", r.required("value"));
            return "";
        });
        // Moves a phrase to where another stands: the two swap places in the order.
        server.handle("java/im/phrase/exchange", r -> {
            JsonObject from = phrase(store, r, r.required("from_id"));
            JsonObject to = phrase(store, r, r.required("to_id"));
            JsonElement sort = from.get("sort");
            from.add("sort", to.get("sort"));
            to.add("sort", sort);
            return "";
        });
        // Marks the group read up to a message; answers the unread count left, 0.
        server.handle("java/push/read_message", r -> {
            JsonObject read = new JsonObject();
            read.addProperty("doctor_id", Sessions.userId(store, r));
            read.addProperty("tid", r.required("tid"));
            read.addProperty("message_id", r.param("message_id", ""));
            store.insert("im_reads", read);
            return 0;
        });
    }

    private static List<JsonObject> phrases(Store store, String doctor) {
        List<JsonObject> rows = store.where("im_phrases", p -> Store.text(p, "doctor_id").equals(doctor));
        rows.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        return rows;
    }

    /** One of the signed-in doctor's phrases by id. */
    private static JsonObject phrase(Store store, com.elrivia.sun.server.Request r, String id) throws com.elrivia.sun.server.ApiError {
        String doctor = String.valueOf(Sessions.userId(store, r));
        for (JsonObject p : phrases(store, doctor)) {
            if (Store.text(p, "id").equals(id)) {
                return p;
            }
        }
        throw new com.elrivia.sun.server.ApiError(1004001, "快捷回复不存在");
    }
}
