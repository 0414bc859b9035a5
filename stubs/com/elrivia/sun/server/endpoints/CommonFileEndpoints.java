/*
 * Part of the backend server stand-in (see StubServer): file uploads (the bytes come as Base64 and
 * are kept in memory; the answer is the file's address on this server, which serves the bytes back
 * there) and the picture check for QR codes. The stand-in reads no QR codes: a picture passes unless
 * it is empty.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

public class CommonFileEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/common/upload", r -> {
            String content = r.required("content");
            JsonObject row = new JsonObject();
            row.addProperty("type", r.param("type", "OTHER"));
            row.addProperty("file_name", r.param("file_name", "file"));
            row.addProperty("size", content.length() * 3 / 4);
            row.addProperty("content", content);
            store.insert("uploads", row);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", StubServer.baseUrl() + "files/" + Store.text(row, "id") + "/" + Store.text(row, "file_name"));
            return answer;
        });
        server.handle("java/common/check_qrcode", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("pass", !r.param("content", "").isEmpty());
            return answer;
        });
        server.handle("java/common/mini_url", r -> {
            JsonObject mini = store.first("mini_programs", "type", r.required("type"));
            if (mini == null) {
                throw new ApiError(404, "没有该小程序");
            }
            return mini;
        });
    }
}
