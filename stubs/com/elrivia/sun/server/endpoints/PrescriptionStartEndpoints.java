/*
 * Part of the backend server stand-in (see StubServer): the checks made before a prescription is
 * started or continued on a patient record (template/check_record: whether the record's order is
 * still open, editable, or waiting for its visit), and the check that free messages may be given in
 * an order's chat (im/check_give_msg).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

public class PrescriptionStartEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/template/check_record", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String record = r.required("record_id");
            String appointment = r.param("appointment_id", "0");
            // The caller's order on the record: the one asked for, else the latest open one.
            JsonObject open = store.where("appointments", row -> Store.text(row, "doctor_id").equals(doctor)
                    && Store.text(row, "record_id").equals(record)
                    && (appointment.equals("0") || appointment.startsWith("-") || Store.text(row, "id").equals(appointment))
                    && !Store.text(row, "status").endsWith("CANCEL") && !Store.text(row, "status").equals("FINISH"))
                    .stream().reduce((a, b) -> b).orElse(null);
            JsonObject check = new JsonObject();
            check.addProperty("hasInServiceAppointment", open != null);
            check.addProperty("appointment_id", open == null ? 0 : open.get("id").getAsLong());
            check.addProperty("wait_visit", open != null && Store.text(open, "status").equals("WAIT_VISIT"));
            check.addProperty("can_edit", open != null && !Store.text(open, "status").equals("WAIT_VISIT"));
            return check;
        });
        server.handle("java/im/check_give_msg", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            JsonObject team = store.first("im_teams", "tid", r.required("tid"));
            if (team == null) {
                throw new ApiError(1901008, "会话不存在");
            }
            JsonObject order = store.first("appointments", "id", r.required("appointment_id"));
            if (order == null || !Store.text(order, "doctor_id").equals(doctor)) {
                throw new ApiError(1901001, "订单不存在");
            }
            return new JsonObject();
        });
    }
}
