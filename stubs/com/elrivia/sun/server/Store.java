/*
 * Part of the backend server stand-in (see StubServer): the data, held in memory as named tables of
 * JSON rows, seeded from stub-server/seed.json on the class path. Rows get a numeric "id" when
 * stored without one.
 */
package com.elrivia.sun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private long nextId = 100000;

    public static Store seeded() {
        Store store = new Store();
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("stub-server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("stub-server/seed.json is not on the class path");
            }
            JsonObject seed = StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                if (table.getValue().isJsonArray()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        store.insert(table.getKey(), row.getAsJsonObject());
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId++);
        } else {
            nextId = Math.max(nextId, row.get("id").getAsLong() + 1);
        }
        table(table).add(row);
        return row;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject first(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** A text field of a row, "" when absent. */
    public static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /**
     * One page of rows as {list, currentPage, lastPage}: page from 1 and size (20 unless given)
     * read from the request's "page" and "size".
     */
    public static JsonObject page(List<JsonObject> rows, Request request) {
        int size = Math.max(1, request.intParam("size", 20));
        int page = Math.max(1, request.intParam("page", 1));
        int lastPage = Math.max(1, (rows.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("currentPage", page);
        result.addProperty("lastPage", lastPage);
        return result;
    }
}
