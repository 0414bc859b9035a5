/*
 * Part of the backend server stand-in (see StubServer): the pages of the documents (PPT) uploaded
 * to a live, and the page its lecturer shows in the room.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public class LivePptEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        // The live's pages by document and page, and the page on show (the first until one is chosen).
        server.handle("java/live/client/ppt/list", r -> {
            JsonObject live = live(store, r.required("live_id"));
            List<JsonObject> pages = pages(store, Store.text(live, "id"));
            JsonObject ppt = new JsonObject();
            JsonArray array = new JsonArray();
            pages.forEach(array::add);
            ppt.add("pages", array);
            String current = Store.text(live, "ppt_url");
            ppt.addProperty("current", current.isEmpty() && !pages.isEmpty() ? Store.text(pages.get(0), "url") : current);
            return ppt;
        });
        server.handle("java/live/client/ppt/select", r -> {
            JsonObject live = live(store, r.required("live_id"));
            if (!Store.text(live, "doctor_id").equals(String.valueOf(Sessions.userId(store, r)))) {
                throw new ApiError(403, "只有主讲人可以翻页");
            }
            String url = r.required("url");
            if (pages(store, Store.text(live, "id")).stream().noneMatch(p -> Store.text(p, "url").equals(url))) {
                throw new ApiError(404, "该页不属于本场直播");
            }
            live.addProperty("ppt_url", url);
            return "ok";
        });
    }

    /** The pages of the live liveId, in document and page order. */
    static List<JsonObject> pages(Store store, String liveId) {
        List<JsonObject> pages = store.where("live_ppt_pages", p -> Store.text(p, "live_id").equals(liveId));
        pages.sort(Comparator.comparing((JsonObject p) -> p.get("document_id").getAsLong()).thenComparing(p -> p.get("page").getAsInt()));
        return pages;
    }

    private static JsonObject live(Store store, String liveId) throws ApiError {
        JsonObject live = store.first("lives", "id", liveId);
        if (live == null) {
            throw new ApiError(404, "直播不存在");
        }
        return live;
    }
}
