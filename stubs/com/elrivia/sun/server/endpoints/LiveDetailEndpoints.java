/*
 * Part of the backend server stand-in (see StubServer): a live's detail page as the logged-in
 * user sees it (the live, whether he subscribed), the newest question asked in it (the entry to
 * its question report), and the user agreeing to the live agreement.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

public class LiveDetailEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/live/client/detail", r -> {
            JsonObject live = store.first("lives", "id", r.required("live_id"));
            if (live == null) {
                throw new ApiError(404, "直播不存在");
            }
            String userId = String.valueOf(Sessions.userId(store, r));
            JsonObject detail = live.deepCopy();
            detail.addProperty("subscribe", !store.where("live_subscriptions", s -> Store.text(s, "user_id").equals(userId)
                    && Store.text(s, "live_id").equals(Store.text(live, "id"))).isEmpty());
            return detail;
        });
        server.handle("java/live/client/question_report", r -> {
            String liveId = r.required("live_id");
            List<JsonObject> questions = store.where("live_questions", q -> Store.text(q, "live_id").equals(liveId)
                    && !"true".equals(Store.text(q, "hidden")));
            if (questions.isEmpty()) {
                return new JsonObject();
            }
            JsonObject newest = questions.get(questions.size() - 1);
            JsonObject info = new JsonObject();
            info.addProperty("question_id", Store.text(newest, "id"));
            info.addProperty("content", Store.text(newest, "content"));
            return info;
        });
        server.handle("java/live/client/agree", r -> {
            String userId = String.valueOf(Sessions.userId(store, r));
            if (store.first("live_agreements", "user_id", userId) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", userId);
                store.insert("live_agreements", row);
            }
            return "ok";
        });
    }
}
