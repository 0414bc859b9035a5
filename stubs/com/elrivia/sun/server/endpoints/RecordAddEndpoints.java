/*
 * Part of the backend server stand-in (see StubServer): adding a patient record, and checking a
 * record's patient by ID card. A new record goes into patient_records under the logged-in account,
 * which holds at most one record of relation SELF. An ID-card check passes when the name is the
 * record's and the number is a valid 18-character ID number (check digit of GB 11643); the record
 * is then verified.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

public class RecordAddEndpoints implements StubServer.Endpoints {

    static final int SELF_RECORD_EXISTS = 3901002;
    static final int ID_CARD_MISMATCH = 3901003;
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/patient/record/add", r -> add(store, r));
        server.handle("java/patient/record/id_card_auth", r -> {
            Sessions.user(store, r);
            JsonObject row = store.first("patient_records", "id", r.required("record_id"));
            if (row == null) {
                throw new ApiError(RecordEndpoints.NO_RECORD, "病历不存在");
            }
            String idCard = r.required("id_card").toUpperCase();
            if (!r.required("name").equals(Store.text(row, "record_name")) || !validIdCard(idCard)) {
                throw new ApiError(ID_CARD_MISMATCH, "身份证信息与患者不符");
            }
            row.addProperty("id_card", idCard);
            row.addProperty("verify", true);
            return true;
        });
    }

    private static JsonObject add(Store store, Request r) throws ApiError {
        long me = Sessions.userId(store, r);
        String relation = r.required("relation");
        if ("SELF".equals(relation) && !store.where("patient_records",
                row -> row.has("doctor_id") && row.get("doctor_id").getAsLong() == me
                        && "SELF".equals(Store.text(row, "relation"))).isEmpty()) {
            throw new ApiError(SELF_RECORD_EXISTS, "已有本人病历");
        }
        JsonObject row = new JsonObject();
        row.addProperty("doctor_id", me);
        row.addProperty("patient_id", me);
        row.addProperty("record_name", r.required("record_name"));
        row.addProperty("patient_name", r.required("record_name"));
        row.addProperty("gender", r.required("gender"));
        row.addProperty("birthday", r.required("birthday"));
        row.addProperty("relation", relation);
        return store.insert("patient_records", row);
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_DIGITS.charAt(sum % 11) == id.charAt(17);
    }
}
