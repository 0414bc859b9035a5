/*
 * Part of the backend server stand-in (see StubServer): the chat calls. The doctor's chat groups
 * (table "im_teams": one row a group, with the patient shown in it) are seeded from
 * stub-server/seed_im.json.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class ImEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        seed(store);
        // The doctor's groups named in "tid" (comma separated), or whose patient's name holds "name".
        server.handle("java/im/doctor/list/v2", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            List<String> tids = Arrays.asList(r.param("tid", "").split(","));
            String name = r.param("name", "");
            return store.where("im_teams", t -> Store.text(t, "doctor_id").equals(doctor)
                    && (name.isEmpty() ? tids.contains(Store.text(t, "tid"))
                    : Store.text(t, "user_name").contains(name) || Store.text(t, "record_name").contains(name)));
        });
    }

    private static void seed(Store store) {
        try (InputStreamReader in = new InputStreamReader(ImEndpoints.class.getClassLoader()
                .getResourceAsStream("stub-server/seed_im.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = StubServer.GSON.fromJson(in, JsonObject.class);
            for (String table : seed.keySet()) {
                if (seed.get(table).isJsonArray()) {
                    for (JsonElement row : seed.getAsJsonArray(table)) {
                        store.insert(table, row.getAsJsonObject());
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
