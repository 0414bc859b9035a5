/*
 * Part of the backend server stand-in (see StubServer): the user's delivery addresses (table
 * "addresses", listed by MineEndpoints): adding one, making one the default (the others of the user
 * lose the mark), and sending a drug order to one of them.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

public class AddressEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/address/add", r -> {
            JsonObject address = new JsonObject();
            address.addProperty("user_id", Sessions.userId(store, r));
            for (String key : new String[]{"to", "phone", "province", "city", "area", "address"}) {
                address.addProperty(key, r.required(key));
            }
            address.addProperty("name", r.required("to"));
            address.addProperty("defaults", "1".equals(r.param("defaults")) ? "1" : "0");
            return store.insert("addresses", address).get("id");
        });
        server.handle("java/address/set_default", r -> {
            String user = String.valueOf(Sessions.userId(store, r));
            JsonObject chosen = address(store, user, r.required("id"));
            for (JsonObject address : store.where("addresses", a -> Store.text(a, "user_id").equals(user))) {
                address.addProperty("defaults", "0");
            }
            chosen.addProperty("defaults", "1");
            return "设置成功";
        });
        server.handle("java/order/update_address", r -> {
            String user = String.valueOf(Sessions.userId(store, r));
            JsonObject address = address(store, user, r.required("address_id"));
            JsonObject order = store.first("drug_orders", "id", r.required("order_id"));
            if (order == null) {
                throw new ApiError(404, "订单不存在");
            }
            order.add("address_id", address.get("id"));
            return "收货地址已修改";
        });
    }

    private static JsonObject address(Store store, String user, String id) throws ApiError {
        JsonObject address = store.first("addresses", "id", id);
        if (address == null || !Store.text(address, "user_id").equals(user)) {
            throw new ApiError(404, "地址不存在");
        }
        return address;
    }
}
