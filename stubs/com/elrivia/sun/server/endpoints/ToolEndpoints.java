/*
 * Part of the backend server stand-in (see StubServer): the common tools, the file store that
 * answers an uploaded file's address, and the bug reports filed as tasks.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

public class ToolEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/upload/file", r -> {
            Sessions.user(store, r);
            String name = r.required("file_name");
            JsonObject file = store.insert("uploads", r.body.deepCopy());
            return StubServer.baseUrl() + "files/" + Store.text(file, "bucket_type").toLowerCase() + "/"
                    + Store.text(file, "id") + "-" + name;
        });
        server.handle("java/tool/create_task", r -> {
            JsonObject task = r.body.deepCopy();
            task.addProperty("creator_id", Sessions.userId(store, r));
            return store.insert("bug_tasks", task).get("id");
        });
    }
}
