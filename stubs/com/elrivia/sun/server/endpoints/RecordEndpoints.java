/*
 * Part of the backend server stand-in (see StubServer): patients' medical records. A record is read
 * by id, listed by doctor (paged), and edited by the patient or by the doctor; an edit changes the
 * record's own fields only, and the age with the birthday.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class RecordEndpoints implements StubServer.Endpoints {

    static final int NO_RECORD = 3901001;
    private static final List<String> EDITABLE = Arrays.asList("record_name", "patient_name", "gender", "birthday",
            "relation", "urgent_contacts_name", "urgent_contacts_phone", "weight", "sign_info");

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/patient/record/info", r -> {
            Sessions.user(store, r);
            return record(store, r.required("record_id"));
        });
        server.handle("java/patient/record/list", r -> {
            long doctorId = Long.parseLong(r.param("doctor_id", "0"));
            long me = Sessions.userId(store, r);
            long of = doctorId > 0 ? doctorId : me;
            return Store.page(store.where("patient_records",
                    row -> row.has("doctor_id") && row.get("doctor_id").getAsLong() == of), r);
        });
        server.handle("java/patient/record/edit", r -> edit(store, r));
        server.handle("java/patient/record/update_by_doctor", r -> {
            edit(store, r);
            return true;
        });
    }

    private static JsonObject record(Store store, String id) throws ApiError {
        JsonObject row = store.first("patient_records", "id", id);
        if (row == null) {
            throw new ApiError(NO_RECORD, "病历不存在");
        }
        return row;
    }

    private static JsonObject edit(Store store, Request r) throws ApiError {
        Sessions.user(store, r);
        JsonObject row = record(store, r.required("id"));
        for (String field : EDITABLE) {
            JsonElement value = r.body.get(field);
            if (value != null && !value.isJsonNull()) {
                row.add(field, value.deepCopy());
            }
        }
        // the age follows a changed birth month, as for a new record
        if (r.body.has("birthday")) {
            ageFromBirthday(row);
        }
        return row;
    }

    /** The age the record's rows show, from its birth month ("2000-05"), where it has one. */
    static void ageFromBirthday(JsonObject record) {
        String birthday = Store.text(record, "birthday");
        if (birthday.matches("\\d{4}.*")) {
            record.addProperty("age", java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4)));
        }
    }
}
