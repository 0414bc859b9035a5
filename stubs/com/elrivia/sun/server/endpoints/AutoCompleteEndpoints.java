/*
 * Part of the backend server stand-in (see StubServer): suggestions while typing. Departments are the
 * seeded doctor tags ("doctor_tags"), filtered by the keyword and paged.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;

public class AutoCompleteEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/auto_complete/department", r -> {
            String keyword = r.param("keyword", "");
            return Store.page(store.where("doctor_tags", row -> Store.text(row, "name").contains(keyword)), r);
        });
    }
}
