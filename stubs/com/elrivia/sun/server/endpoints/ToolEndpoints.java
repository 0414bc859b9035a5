/*
 * Part of the backend server stand-in (see StubServer): the bug reports filed as tasks, the
 * server-set texts of each side, the doctor's notices by type, and a page's popups.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public class ToolEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/common/copywriter", r -> {
            JsonObject texts = new JsonObject();
            for (JsonObject row : store.where("copywriters", c -> Store.text(c, "side").equals(r.param("side", "doctor")))) {
                texts.addProperty(Store.text(row, "key"), Store.text(row, "text"));
            }
            return texts;
        });
        server.handle("java/push/notice/list", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            List<JsonObject> rows = store.where("notices", n -> Store.text(n, "doctor_id").equals(doctor)
                    && Store.text(n, "type").equals(r.param("type", "notify")));
            rows.sort(Comparator.comparing((JsonObject n) -> Store.text(n, "create_time")).reversed());
            return Store.page(rows, r);
        });
        server.handle("java/tool/popup_v2", r -> {
            String page = r.required("id");
            return store.where("popups", p -> Store.text(p, "page_id").equals(page));
        });
        server.handle("java/tool/create_task", r -> {
            JsonObject task = r.body.deepCopy();
            task.addProperty("creator_id", Sessions.userId(store, r));
            return store.insert("bug_tasks", task).get("id");
        });
    }
}
