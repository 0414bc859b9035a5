/*
 * Part of the backend server stand-in (see StubServer): inviting patients to a prescription or an
 * appointment. The doctor's patient records are listed and searched; an invited phone is looked up
 * (has the user the app, their records) or a record is made for it; the consult types an appointment
 * link offers are the doctor's visit types; shared invitations are kept, the orders opened from the
 * doctor's invite code counted, and
 * the drug suggestions shared by the doctor are listed with their records (less those a cancel deleted).
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionInviteEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/client/doctor/records", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String key = r.param("search_key", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where("patient_records", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && (Store.text(row, "record_name").contains(key) || Store.text(row, "phone").contains(key)))) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("avatar", Store.text(row, "avatar"));
                copy.addProperty("insuranced", row.has("insuranced") && row.get("insuranced").getAsBoolean());
                rows.add(copy);
            }
            return Store.page(rows, r);
        });
        server.handle("java/appointment/doctor/doctor_visit/list_v2", r -> {
            // The doctor's consult types that an appointment link can offer.
            String doctorId = String.valueOf(Sessions.userId(store, r));
            JsonArray list = new JsonArray();
            for (JsonObject row : store.where("visit_types", row -> Store.text(row, "doctor_id").equals(doctorId))) {
                JsonObject type = new JsonObject();
                type.addProperty("type", Store.text(row, "type"));
                type.addProperty("display_type", Store.text(row, "name"));
                type.addProperty("open", row.get("open").getAsBoolean());
                type.addProperty("desc", Store.text(row, "fee").isEmpty() ? "" : "￥" + Store.text(row, "fee") + "/次");
                list.add(type);
            }
            return list;
        });
        server.handle("java/drug/share_invite/count", r -> {
            // The drug orders that patients opened from the doctor's invite code (the scan-share list).
            String doctorId = String.valueOf(Sessions.userId(store, r));
            return store.where("appointments", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "invite_type").equals("INVITATION_CODE")).size();
        });
        server.handle("java/appointment/doctor/check_activate", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String phone = r.required("phone");
            JsonObject check = new JsonObject();
            check.addProperty("activate", store.first("accounts", "phone", phone) != null);
            check.addProperty("blacklist", false);
            JsonArray records = new JsonArray();
            store.where("patient_records", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "phone").equals(phone)).forEach(records::add);
            check.add("record_bo_list", records);
            return check;
        });
        server.handle("java/appointment/doctor/register_record", r -> {
            JsonObject record = register(store, r, "PRESCRIPTION");
            JsonObject info = new JsonObject();
            info.addProperty("record_id", record.get("id").getAsLong());
            return info;
        });
        server.handle("java/appointment/doctor/share_appointment_sms", r -> {
            share(store, r);
            return "ok";
        });
        server.handle("java/appointment/doctor/share_appointment_wechat",
                r -> StubServer.baseUrl() + "h5/appointment/invite?id=" + share(store, r).get("id").getAsLong());
        server.handle("java/appointment/doctor/invite_patient_list", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String type = r.required("type");
            return store.where("patient_records", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "invited_for").equals(type));
        });
        server.handle("java/appointment/doctor/medical_list", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            String key = r.param("keyword", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : store.where("appointments", row -> Store.text(row, "doctor_id").equals(doctorId)
                    && Store.text(row, "type").equals("MEDICINE") && !Store.text(row, "invite_type").isEmpty() && !row.has("deleted"))) {
                JsonObject record = store.first("patient_records", "id", Store.text(order, "record_id"));
                if (record == null || !(Store.text(record, "record_name").contains(key) || Store.text(record, "phone").contains(key))) {
                    continue;
                }
                JsonObject row = order.deepCopy();
                row.add("record", record.deepCopy());
                row.addProperty("medical_status_display", PrescriptionRecordEndpoints.drugMoney(store, order));
                row.addProperty("time", Store.text(order, "begin_time"));
                row.addProperty("suggestion_order_status", PrescriptionRecordEndpoints.suggestionStatus(order));
                // A suggestion written on the cart has its detail page and share links.
                row.addProperty("new_data_flag", PrescriptionRecordEndpoints.drafted(store, order).size() > 0);
                row.add("prescription_suggestion_share", PrescriptionRecordEndpoints.share(order));
                rows.add(row);
            }
            return Store.page(rows, r);
        });
    }

    /** The doctor's record for the phone and name, made when there is none. */
    private static JsonObject register(Store store, Request r, String invitedFor) throws ApiError {
        String doctorId = String.valueOf(Sessions.userId(store, r));
        String phone = r.param("phone", "");
        String name = r.required("name");
        List<JsonObject> same = store.where("patient_records", row -> Store.text(row, "doctor_id").equals(doctorId)
                && Store.text(row, "phone").equals(phone) && Store.text(row, "record_name").equals(name));
        if (!same.isEmpty()) {
            return same.get(0);
        }
        JsonObject record = new JsonObject();
        record.addProperty("doctor_id", Long.parseLong(doctorId));
        record.addProperty("record_name", name);
        record.addProperty("patient_name", name);
        record.addProperty("phone", phone);
        record.addProperty("gender", r.param("gender", ""));
        record.addProperty("birthday", r.param("birthday", ""));
        RecordEndpoints.ageFromBirthday(record);
        record.addProperty("relation", "SELF");
        record.addProperty("invited_for", invitedFor);
        return store.insert("patient_records", record);
    }

    /** An appointment invitation of the given type, on the chosen record or one made for the phone. */
    private static JsonObject share(Store store, Request r) throws ApiError {
        String recordId = r.param("record_id");
        // no record chosen (absent or 0): the phone's record, made when there is none
        JsonObject record = recordId == null || recordId.equals("0") ? register(store, r, "APPOINTMENT") : store.first("patient_records", "id", recordId);
        if (record == null) {
            throw new ApiError(RecordEndpoints.NO_RECORD, "病历不存在");
        }
        JsonObject invite = new JsonObject();
        invite.addProperty("doctor_id", Sessions.userId(store, r));
        invite.addProperty("record_id", record.get("id").getAsLong());
        invite.addProperty("type", r.required("type"));
        return store.insert("appointment_invites", invite);
    }
}
