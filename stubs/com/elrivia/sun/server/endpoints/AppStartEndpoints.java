/*
 * Part of the backend server stand-in (see StubServer): the calls made once the app is ready
 * (privacy protocol version, web offline package info), read from the seeded config.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;

public class AppStartEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/app/protocol/version", r -> store.table("config").get(0).get("protocol_version"));
        server.handle("java/app/web_offline/package_info", r -> store.table("config").get(0).get("web_offline_package"));
    }
}
