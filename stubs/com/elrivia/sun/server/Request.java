/*
 * Part of the backend server stand-in (see StubServer): one request, its query (and form) values,
 * its JSON body and the session token header.
 */
package com.elrivia.sun.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class Request {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final JsonObject body;
    public final String token;

    public Request(String method, String path, Map<String, String> query, JsonObject body, String token) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.token = token;
    }

    /** A value from the query, else from the body; null when neither has it. */
    public String param(String name) {
        String value = query.get(name);
        if (value == null && body.has(name) && !body.get(name).isJsonNull()) {
            JsonElement e = body.get(name);
            value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return value;
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String required(String name) throws ApiError {
        String value = param(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(1000001, "缺少参数 " + name);
        }
        return value;
    }
}
