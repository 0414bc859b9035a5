/*
 * Part of the backend server stand-in (see StubServer): the data, held in memory as named tables of
 * JSON rows, seeded from the JSON files in stub-server/ on the class path (src/main/resources): each
 * file holds tables (name to array of rows); a part may add its own file. Rows get a numeric "id" when
 * stored without one. Addresses on this server in the files (http://127.0.0.1:8089/) follow its port.
 */
package com.elrivia.sun.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private long nextId = 100000;

    /** A store seeded from every stub-server/*.json on the class path (seed.json and one per group of screens). */
    public static Store seeded() {
        Store store = new Store();
        try {
            URL dir = Store.class.getClassLoader().getResource("stub-server");
            if (dir == null || !"file".equals(dir.getProtocol())) {
                throw new IllegalStateException("stub-server/ is not on the class path");
            }
            File[] files = new File(dir.toURI()).listFiles((d, name) -> name.endsWith(".json"));
            Arrays.sort(files);
            for (File file : files) {
                // seeded addresses on this server name its default port; they follow the port it runs on
                String seed = new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                store.load(StubServer.GSON.fromJson(seed.replace("http://127.0.0.1:8089/", StubServer.baseUrl()), JsonObject.class));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    private void load(JsonObject seed) {
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (table.getValue().isJsonArray()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    insert(table.getKey(), row.getAsJsonObject());
                }
            }
        }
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
     * One page of rows as {list, currentPage, lastPage, total}: page from 1 and size (20 unless given)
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
        result.addProperty("total", rows.size());
        return result;
    }
}
