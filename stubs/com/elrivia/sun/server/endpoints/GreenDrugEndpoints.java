/*
 * Part of the backend server stand-in (see StubServer): the doctor's scan-to-prescribe orders (consult
 * orders of type GREEN_DRUG in "appointments"), paged and narrowed by the patient's name, each with
 * its state as the order list shows it. Cancelling one is AppointmentEndpoints' green_drug/cancel.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GreenDrugEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/appointment/green_drug/list", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String name = r.param("record_name", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.where("appointments", a -> Store.text(a, "type").equals("GREEN_DRUG")
                    && Store.text(a, "doctor_id").equals(doctorId))) {
                String patient = a.has("patient") ? Store.text(a.getAsJsonObject("patient"), "name") : "";
                if (!patient.contains(name)) {
                    continue;
                }
                String status = Store.text(a, "status");
                String state = status.endsWith("CANCEL") ? "CANCELLED" : "UNPAY".equals(Store.text(a, "pay_status")) ? "TO_PAY"
                        : a.has("order_ids") && a.getAsJsonArray("order_ids").size() > 0 ? "SENT" : "PAID";
                JsonObject row = new JsonObject();
                row.add("appointmentId", a.get("id"));
                row.addProperty("recordName", patient);
                row.addProperty("templateName", Store.text(a, "template_name"));
                row.addProperty("drugNames", Store.text(a, "drug_names"));
                row.addProperty("createTime", Store.text(a, "begin_time"));
                row.addProperty("status", state);
                row.addProperty("statusDisplay", "TO_PAY".equals(state) ? "待支付" : "PAID".equals(state) ? "待发货"
                        : "SENT".equals(state) ? "已发货" : "已取消");
                row.add("orderIds", a.get("order_ids"));
                rows.add(row);
            }
            return Store.page(rows, r);
        });
    }
}
