/*
 * Part of the backend server stand-in (see StubServer): the home tab's banners, those of the asked
 * position (HOME for the doctor's home tab) in their order.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;

public class HomeEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/banner/list", r -> {
            Sessions.user(store, r);
            String position = r.param("position", "");
            return store.where("banners", b -> position.isEmpty() || Store.text(b, "position").equals(position));
        });
    }
}
