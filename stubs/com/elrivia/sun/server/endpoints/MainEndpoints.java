/*
 * Part of the backend server stand-in (see StubServer): the main screen's calls (user config, the
 * home workspace counts, the doctor's agent, the order list).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.List;

public class MainEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/user/config", r -> store.table("config").get(0));
        server.handle("java/doctor_business/work_bench/info", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            JsonObject info = new JsonObject();
            for (String status : new String[]{"WAIT_TO_START", "WAIT_TO_PENDING", "WAIT_TO_FINISH", "ONGOING"}) {
                info.addProperty(status.toLowerCase() + "_count", store.where("orders",
                        o -> Store.text(o, "doctor_id").equals(doctor) && Store.text(o, "status").equals(status)).size());
            }
            info.addProperty("all_order_url", StubServer.baseUrl() + "h5/orders");
            return info;
        });
        server.handle("java/doctor/query/get_agent_info", r -> {
            JsonObject agent = store.first("agents", "doctor_id", String.valueOf(Sessions.userId(store, r)));
            if (agent == null) {
                throw new ApiError(1002001, "暂无专属助理");
            }
            return agent;
        });
        server.handle("java/patient_business/list", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String status = r.param("status", "");
            String type = r.param("business_type", "");
            List<JsonObject> rows = store.where("orders", o -> Store.text(o, "doctor_id").equals(doctor)
                    && (status.isEmpty() || Store.text(o, "status").equals(status))
                    && (type.isEmpty() || Store.text(o, "business_type").equals(type)));
            return Store.page(rows, r);
        });
    }
}
