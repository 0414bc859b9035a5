/*
 * Part of the backend server stand-in (see StubServer): the doctor's own question bank (questions of
 * type DOCTOR in "question_bank", listed by java/questionnaire/question/search): a question added with
 * its options, and questions deleted (only the doctor's own). Also the times drugs were prescribed on
 * a record ("record_drug_history"), newest first, which a questionnaire imports from.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public class QuestionBankEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/questionnaire/question/add", r -> {
            long doctorId = Sessions.userId(store, r);
            String content = r.body == null ? "" : Store.text(r.body, "question_content").trim();
            if (content.isEmpty()) {
                throw new ApiError(400, "请输入题目");
            }
            JsonObject question = new JsonObject();
            question.addProperty("type", "DOCTOR");
            question.addProperty("doctor_id", doctorId);
            question.addProperty("question_type", Store.text(r.body, "question_type"));
            question.addProperty("question_content", content);
            JsonArray options = new JsonArray();
            int optionId = 1;
            if (r.body.has("option_list")) {
                for (JsonElement given : r.body.getAsJsonArray("option_list")) {
                    JsonObject option = new JsonObject();
                    option.addProperty("id", optionId++);
                    option.addProperty("content", Store.text(given.getAsJsonObject(), "content"));
                    options.add(option);
                }
            }
            if (options.size() == 0) {
                JsonObject blank = new JsonObject();
                blank.addProperty("id", optionId);
                blank.addProperty("content", "");
                options.add(blank);
            }
            question.add("option_list", options);
            store.insert("question_bank", question);
            question.addProperty("question_id", question.get("id").getAsLong());
            return question.get("id").getAsLong();
        });
        server.handle("java/questionnaire/question/delete", r -> {
            String doctorId = String.valueOf(Sessions.userId(store, r));
            int deleted = 0;
            for (JsonElement id : r.body.getAsJsonArray("ids")) {
                List<JsonObject> own = store.where("question_bank", q -> Store.text(q, "id").equals(id.getAsString())
                        && Store.text(q, "type").equals("DOCTOR") && Store.text(q, "doctor_id").equals(doctorId));
                store.table("question_bank").removeAll(own);
                deleted += own.size();
            }
            return deleted;
        });
        server.handle("java/questionnaire/import_patient_last_drug", r -> {
            Sessions.user(store, r);
            String record = r.required("record_id");
            List<JsonObject> rows = store.where("record_drug_history", row -> Store.text(row, "record_id").equals(record));
            rows.sort((a, b) -> Store.text(b, "created_at").compareTo(Store.text(a, "created_at")));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return list;
        });
    }
}
