/*
 * Part of the backend server stand-in (see StubServer): the forum's calls (the doctors' academic
 * station plates, the tutorial tabs and each tab's tutorials, the article and video lists, a lecturer's
 * collection).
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
        server.handle("java/forum/article/list", r -> forumPage(store, "forum_articles", r));
        server.handle("java/forum/video/list", r -> forumPage(store, "forum_videos", r));
        server.handle("java/forum/carousel", r -> {
            com.google.gson.JsonArray banners = new com.google.gson.JsonArray();
            store.where("forum_banners", b -> Store.text(b, "type").equals(r.param("type", "VIDEO"))).forEach(banners::add);
            return banners;
        });
        server.handle("java/forum/lecturer/detail", r -> {
            com.google.gson.JsonObject lecturer = store.first("forum_lecturers", "id", r.param("id", ""));
            if (lecturer == null) {
                throw new com.elrivia.sun.server.ApiError(404, "讲师不存在");
            }
            com.google.gson.JsonObject detail = lecturer.deepCopy();
            detail.add("videos", byLecturer(store, "forum_videos", lecturer));
            detail.add("articles", byLecturer(store, "forum_articles", lecturer));
            return detail;
        });
        server.handle("java/tutorial/tab/list", r -> store.table("tutorial_tabs"));
        server.handle("java/tutorial/list", r -> Store.page(
                store.where("tutorials", t -> Store.text(t, "tab_id").equals(r.param("tab_id", ""))), r));
    }

    /** The rows of a forum table that the lecturer gave. */
    private static com.google.gson.JsonArray byLecturer(Store store, String table, com.google.gson.JsonObject lecturer) {
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        store.where(table, row -> Store.text(row, "lecturer_id").equals(Store.text(lecturer, "id"))).forEach(rows::add);
        return rows;
    }

    /** One page of a forum table, the rows whose name holds the keyword (all for none). */
    private static Object forumPage(Store store, String table, com.elrivia.sun.server.Request r) {
        String keyword = r.param("keyword", "");
        return Store.page(store.where(table, row -> Store.text(row, "name").contains(keyword)), r);
    }
}
