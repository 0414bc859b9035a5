/*
 * Part of the backend server stand-in (see StubServer): a medical record's consultation history,
 * the appointments made on that record as order rows (AfterServiceEndpoints.rows), paged.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;

public class RecordHistoryEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/record/history_detail", r -> {
            Sessions.user(store, r);
            long recordId = Long.parseLong(r.required("record_id"));
            return Store.page(AfterServiceEndpoints.rows(store, store.where("appointments",
                    row -> row.has("record_id") && row.get("record_id").getAsLong() == recordId)), r);
        });
    }
}
