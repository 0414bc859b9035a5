/*
 * Part of the backend server stand-in (see StubServer): the chat's service calls (quick-reply
 * removal, the services to finish on a record). Gene-interpretation services (table "gene_services")
 * and the unfinished matters of a service (table "service_matters") are seeded from
 * stub-server/p2b.json; consultations are the "appointments" rows.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatServiceEndpoints implements StubServer.Endpoints {

    private static final List<String> IN_SERVICE = Arrays.asList("WAIT_VISIT", "VISITING");
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("IMAGE_TEXT", "图文咨询");
        NAMES.put("VIDEO", "视频问诊");
        NAMES.put("AUDIO", "电话问诊");
        NAMES.put("EXPLAIN", "基因解读");
    }

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        // Removes one of the signed-in doctor's quick-reply phrases.
        server.handle("java/im/phrase/delete", r -> {
            String doctor = String.valueOf(Sessions.userId(store, r));
            String id = r.required("id");
            if (!store.table("im_phrases").removeIf(p -> Store.text(p, "doctor_id").equals(doctor) && Store.text(p, "id").equals(id))) {
                throw new ApiError(1004001, "快捷回复不存在");
            }
            return "";
        });
        // The record's services still in progress between the patient and the doctor: gene
        // interpretations first, then consultations, each with its unfinished matters.
        server.handle("java/appointment/doctor/finish_list", r -> {
            String record = r.required("record_id");
            String patient = r.required("patient_id");
            String doctor = r.required("doctor_id");
            List<JsonObject> services = new ArrayList<>();
            services.addAll(store.where("gene_services", s -> matches(s, record, patient, doctor)));
            services.addAll(store.where("appointments", s -> matches(s, record, patient, doctor)));
            JsonArray list = new JsonArray();
            for (JsonObject service : services) {
                String type = Store.text(service, "type");
                JsonObject item = new JsonObject();
                item.addProperty("appointment_id", service.get("id").getAsLong());
                item.addProperty("type", type);
                item.addProperty("name", NAMES.getOrDefault(type, type));
                item.addProperty("begin_time", Store.text(service, "begin_time"));
                JsonArray matters = new JsonArray();
                for (JsonObject matter : store.where("service_matters", m -> Store.text(m, "appointment_id").equals(Store.text(service, "id")))) {
                    JsonObject dto = new JsonObject();
                    dto.addProperty("name", Store.text(matter, "name"));
                    dto.addProperty("content", Store.text(matter, "content"));
                    matters.add(dto);
                }
                item.addProperty("is_finish_matter", matters.size() == 0);
                item.add("matters", matters);
                list.add(item);
            }
            return list;
        });
    }

    private static boolean matches(JsonObject service, String record, String patient, String doctor) {
        return Store.text(service, "record_id").equals(record) && Store.text(service, "patient_id").equals(patient)
                && Store.text(service, "doctor_id").equals(doctor) && IN_SERVICE.contains(Store.text(service, "status"));
    }
}
