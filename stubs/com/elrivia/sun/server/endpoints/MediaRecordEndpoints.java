/*
 * Part of the backend server stand-in (see StubServer): the logged-in doctor's recorded consults
 * ("media_records", AUDIO or VIDEO), listed by type, newest first, paged.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public class MediaRecordEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/im/media_record/list", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String type = r.required("type");
            List<JsonObject> rows = store.where("media_records",
                    row -> Store.text(row, "doctor_id").equals(doctorId) && Store.text(row, "type").equals(type));
            rows.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "transcribe_time")).reversed());
            return Store.page(rows, r);
        });
    }
}
