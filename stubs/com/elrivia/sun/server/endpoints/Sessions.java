/*
 * Part of the backend server stand-in (see StubServer): who is asking. The app sends its session
 * token in the "token" header; endpoints that act for the logged-in user call Sessions.user.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.google.gson.JsonObject;

public final class Sessions {

    private Sessions() {
    }

    public static JsonObject account(Store store, String token) throws ApiError {
        JsonObject session = token == null ? null : store.first("sessions", "token", token);
        if (session == null) {
            throw new ApiError(1001005, "登录已失效，请重新登录");
        }
        return store.first("accounts", "id", Store.text(session, "account_id"));
    }

    /** The logged-in account of the request. */
    public static JsonObject user(Store store, Request request) throws ApiError {
        return account(store, request.token);
    }

    public static long userId(Store store, Request request) throws ApiError {
        return user(store, request).get("id").getAsLong();
    }
}
