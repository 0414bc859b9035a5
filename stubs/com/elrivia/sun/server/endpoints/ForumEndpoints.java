/*
 * Part of the backend server stand-in (see StubServer): the forum's calls (the doctors' academic
 * station plates).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;

public class ForumEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/academic_station/plate/list", r -> Store.page(
                store.where("station_plates", p -> Store.text(p, "deleted").equals("0")), r));
    }
}
