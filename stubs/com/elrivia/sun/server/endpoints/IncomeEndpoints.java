/*
 * Part of the backend server stand-in (see StubServer): the doctor's income, monthly settlement
 * transfers (listed by month, grouped per month, marked read).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IncomeEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/bill/settlement/month_list", r -> {
            List<String> months = new ArrayList<>();
            for (JsonObject row : mine(store, Sessions.userId(store, r))) {
                if (!months.contains(Store.text(row, "year_month"))) {
                    months.add(Store.text(row, "year_month"));
                }
            }
            return months;
        });
        // A page of transfers, newest first, then grouped into one list per month.
        server.handle("java/bill/settlement/list", r -> {
            String month = r.param("year_month", "");
            List<JsonObject> rows = mine(store, Sessions.userId(store, r));
            rows.removeIf(row -> !month.isEmpty() && !Store.text(row, "year_month").equals(month));
            JsonObject page = Store.page(rows, r);
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            page.getAsJsonArray("list").forEach(row -> groups.computeIfAbsent(
                    Store.text(row.getAsJsonObject(), "year_month"), k -> new JsonArray()).add(row));
            JsonArray list = new JsonArray();
            groups.values().forEach(list::add);
            page.add("list", list);
            return page;
        });
        server.handle("java/bill/transfer_record/read", r -> {
            mine(store, Sessions.userId(store, r)).forEach(row -> row.addProperty("is_read", 1));
            return "";
        });
    }

    private static List<JsonObject> mine(Store store, long doctorId) {
        List<JsonObject> rows = store.where("settlement_records",
                row -> Store.text(row, "doctor_id").equals(String.valueOf(doctorId)));
        rows.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "created_at")).reversed());
        return rows;
    }
}
