/*
 * Part of the backend server stand-in (see StubServer): the bug reports filed as tasks.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

public class ToolEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/tool/create_task", r -> {
            JsonObject task = r.body.deepCopy();
            task.addProperty("creator_id", Sessions.userId(store, r));
            return store.insert("bug_tasks", task).get("id");
        });
    }
}
