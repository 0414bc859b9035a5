/*
 * Part of the backend server stand-in (see StubServer): the forum's live tab (banners, the
 * logged-in doctor's own room, the classes of lives and each class's lives), a live's share, the
 * head of a live's room as the logged-in user sees it, and its lecturer ending it or moderating
 * it (muting a user, hiding a message or question, deleting a reply).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class LiveEndpoints implements StubServer.Endpoints {
    /** The classes that gather lives: recommended ones, and all. */
    private static final String RECOMMENDED = "-101";
    private static final String ALL = "-100";
    /** A live's status while on the air, and once ended. */
    private static final String ON_AIR = "直播中";
    private static final String ENDED = "已结束";

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/live/client/banner", r -> array(store.table("live_banners")));
        server.handle("java/live/client/class_list", r -> array(store.table("live_classes")));
        server.handle("java/live/client/list", r -> Store.page(lives(store, r.param("class_id", ALL)), r));
        server.handle("java/live/client/search", r -> {
            String keyword = r.param("keyword", "");
            String userId = String.valueOf(Sessions.userId(store, r));
            List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonObject live : store.where("lives", l -> Store.text(l, "title").contains(keyword))) {
                JsonObject row = live.deepCopy();
                row.addProperty("subscribe", subscription(store, userId, Store.text(live, "id")) != null);
                // the search rows carry the status code that the app reads (LIVING, FINISH); a replay is a playback
                String status = Store.text(live, "status");
                row.addProperty("status", ON_AIR.equals(status) ? "LIVING"
                        : ENDED.equals(status) || "回放".equals(status) ? "FINISH" : "NOT_LIVING");
                row.addProperty("playback", "回放".equals(status));
                found.add(row);
            }
            return Store.page(found, r);
        });
        server.handle("java/live/client/subscribe", r -> {
            String userId = String.valueOf(Sessions.userId(store, r));
            String liveId = Store.text(live(store, r), "id");
            if (subscription(store, userId, liveId) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", userId);
                row.addProperty("live_id", liveId);
                store.insert("live_subscriptions", row);
            }
            return "ok";
        });
        server.handle("java/live/client/cancel_subscribe", r -> {
            String userId = String.valueOf(Sessions.userId(store, r));
            JsonObject row = subscription(store, userId, Store.text(live(store, r), "id"));
            if (row != null) {
                store.table("live_subscriptions").remove(row);
            }
            return "ok";
        });
        server.handle("java/live/client/my_room", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            JsonObject room = store.first("live_rooms", "doctor_id", doctorId);
            if (room == null) {
                throw new ApiError(404, "还没有直播间");
            }
            return room;
        });
        server.handle("java/consultant/client/patient/live/find_live_room_top", r -> {
            JsonObject live = live(store, r);
            JsonObject top = new JsonObject();
            top.addProperty("id", live.get("id").getAsLong());
            for (String field : new String[]{"room_id", "lecturer_count", "has_assistant"}) {
                top.addProperty(field, Store.text(live, field));
            }
            top.addProperty("live_user_identity_enum", lecturer(store, r, live) ? "LECTURER" : "AUDIENCE");
            top.addProperty("status", ON_AIR.equals(Store.text(live, "status")) ? "LIVING" : "NOT_LIVING");
            top.addProperty("has_ppt", !LivePptEndpoints.pages(store, Store.text(live, "id")).isEmpty());
            return top;
        });
        server.handle("java/live/client/end", r -> {
            JsonObject live = live(store, r);
            if (!lecturer(store, r, live)) {
                throw new ApiError(403, "只有主讲人可以结束直播");
            }
            live.addProperty("status", ENDED);
            return "ok";
        });
        server.handle("java/live/client/mute", r -> mute(store, r, true));
        server.handle("java/live/client/cancel_mute", r -> mute(store, r, false));
        for (String item : new String[]{"message", "question"}) {
            server.handle("java/live/client/" + item + "/hide", r -> hide(store, r, "live_" + item + "s", true));
            server.handle("java/live/client/" + item + "/show", r -> hide(store, r, "live_" + item + "s", false));
        }
        server.handle("java/live/client/reply/delete", r -> {
            store.table("live_replies").remove(moderated(store, r, "live_replies"));
            return "ok";
        });
        server.handle("java/live/client/get_share", r -> {
            JsonObject live = live(store, r);
            JsonObject share = new JsonObject();
            for (String field : new String[]{"title", "start_time", "cover", "doctor_name", "hospital", "share_url"}) {
                share.addProperty(field, Store.text(live, field));
            }
            return share;
        });
    }

    /** A live's lecturer mutes (or lets speak again) one of its users. */
    private static String mute(Store store, Request r, boolean mute) throws ApiError {
        JsonObject live = live(store, r);
        if (!lecturer(store, r, live)) {
            throw new ApiError(403, "只有主讲人可以管理直播间");
        }
        String liveId = Store.text(live, "id");
        String userId = r.required("user_id");
        List<JsonObject> muted = store.where("live_mutes", m -> Store.text(m, "live_id").equals(liveId) && Store.text(m, "user_id").equals(userId));
        if (mute && muted.isEmpty()) {
            JsonObject row = new JsonObject();
            row.addProperty("live_id", liveId);
            row.addProperty("user_id", userId);
            store.insert("live_mutes", row);
        } else if (!mute) {
            store.table("live_mutes").removeAll(muted);
        }
        return "ok";
    }

    /** A live's lecturer hides (or shows again) a message or question of it. */
    private static String hide(Store store, Request r, String table, boolean hidden) throws ApiError {
        moderated(store, r, table).addProperty("hidden", hidden);
        return "ok";
    }

    /** The row id of table in the live that its lecturer moderates. */
    private static JsonObject moderated(Store store, Request r, String table) throws ApiError {
        JsonObject live = live(store, r);
        if (!lecturer(store, r, live)) {
            throw new ApiError(403, "只有主讲人可以管理直播间");
        }
        String id = r.required("id");
        List<JsonObject> rows = store.where(table, row -> Store.text(row, "id").equals(id) && Store.text(row, "live_id").equals(Store.text(live, "id")));
        if (rows.isEmpty()) {
            throw new ApiError(404, "内容不存在");
        }
        return rows.get(0);
    }

    private static List<JsonObject> lives(Store store, String classId) {
        if (RECOMMENDED.equals(classId)) {
            return store.where("lives", l -> Store.text(l, "recommend").equals("1"));
        }
        if (ALL.equals(classId)) {
            return store.table("lives");
        }
        return store.where("lives", l -> Store.text(l, "class_id").equals(classId));
    }

    private static boolean lecturer(Store store, Request r, JsonObject live) throws ApiError {
        return Store.text(live, "doctor_id").equals(String.valueOf(Sessions.userId(store, r)));
    }

    private static JsonObject subscription(Store store, String userId, String liveId) {
        for (JsonObject row : store.table("live_subscriptions")) {
            if (Store.text(row, "user_id").equals(userId) && Store.text(row, "live_id").equals(liveId)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject live(Store store, Request r) throws ApiError {
        JsonObject live = store.first("lives", "id", r.required("live_id"));
        if (live == null) {
            throw new ApiError(404, "直播不存在");
        }
        return live;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
