/*
 * Part of the backend server stand-in (see StubServer): the lives (contents of type 0), articles
 * (type 1), videos (type 2) and questions (type 3) of the doctor home page, the logged-in doctor's own, pinned ones
 * first, paged, each with its id under the name of its kind.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DoctorHomeTabEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        String[][] kinds = {{"live", "0"}, {"article", "1"}, {"video", "2"}, {"qa", "3"}};
        for (String[] kind : kinds) {
            server.handle("java/doctor/homepage/client/doctor_" + kind[0] + "_list", r -> {
                String doctor = String.valueOf(Sessions.userId(store, r));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject content : store.where("doctor_home_contents", c -> Store.text(c, "doctor_id").equals(doctor)
                        && Store.text(c, "type").equals(kind[1]))) {
                    JsonObject row = content.deepCopy();
                    row.add(kind[0] + "_id", content.get("id"));
                    rows.add(row);
                }
                rows.sort(Comparator.comparing(c -> !(c.has("stick") && c.get("stick").getAsBoolean())));
                return Store.page(rows, r);
            });
        }
    }
}
