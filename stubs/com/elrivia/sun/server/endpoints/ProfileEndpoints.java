/*
 * Part of the backend server stand-in (see StubServer): the logged-in user's profile, read from the
 * account row (without its password), and its activation by a promoter's invitation code.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

public class ProfileEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/doctor/profile", r -> {
            JsonObject profile = Sessions.user(store, r).deepCopy();
            profile.remove("password");
            return profile;
        });
        server.handle("java/doctor/invitation", r -> {
            JsonObject account = Sessions.user(store, r);
            if (store.first("invitation_codes", "code", r.param("invitation_code", "")) == null) {
                throw new ApiError(2501001, "邀请码错误");
            }
            account.addProperty("activated", true);
            return "";
        });
    }
}
