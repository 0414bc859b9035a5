/*
 * Part of the backend server stand-in (see StubServer): the user's coupons (table "coupons", each
 * row with its owner user_id), as CouponTabActivity's page lists them.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;

public class CouponEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/client/coupon/list", r -> {
            String user = String.valueOf(Sessions.userId(store, r));
            return store.where("coupons", row -> Store.text(row, "user_id").equals(user));
        });
    }
}
