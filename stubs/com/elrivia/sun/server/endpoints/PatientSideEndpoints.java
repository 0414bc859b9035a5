/*
 * Part of the backend server stand-in (see StubServer): the patient-side screens. The
 * doctor's test (scale) packages, table "physical_packages", each with its scales in item_list, the
 * detail adding up the package's price; the user's drug orders ("drug_orders", the user as patient
 * or doctor) by tab and keyword, newest first, paged, and their counts; the ID card of a chronic-disease order
 * ("appointments"): its uploaded picture, read as the card of the order's record (no picture is
 * read here: the record's own name, number and address stand for what the picture shows), and the
 * card as the patient confirms it.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PatientSideEndpoints implements StubServer.Endpoints {

    /** The order statuses each drug order tab shows; ALL shows every order. */
    private static List<String> statuses(String tab) {
        switch (tab) {
            case "UNPAID":
                return Arrays.asList("UNPAID");
            case "WAIT_RECEIVED":
                return Arrays.asList("WAIT_DISPENSING", "WAIT_RECEIVED");
            case "RECEIVED":
                return Arrays.asList("RECEIVED");
            case "DRAWBACK":
                return Arrays.asList("REFUNDING", "REFUNDED");
            default:
                return null;
        }
    }

    private static List<JsonObject> drugOrders(Store store, Request r) throws ApiError {
        String user = String.valueOf(Sessions.userId(store, r));
        return store.where("drug_orders", row -> Store.text(row, "patient_id").equals(user)
                || Store.text(row, "doctor_id").equals(user));
    }

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/client/physical/examination/package/detail", r -> {
            JsonObject row = store.first("physical_packages", "id", r.required("package_id"));
            if (row == null) {
                throw new ApiError(1906001, "套餐不存在");
            }
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement item : row.getAsJsonArray("item_list")) {
                total = total.add(new BigDecimal(Store.text(item.getAsJsonObject(), "price")));
            }
            JsonObject detail = row.deepCopy();
            detail.addProperty("total_price", total);
            detail.addProperty("total_price_str", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            return detail;
        });
        server.handle("java/appointment/chronic/upload_id_card", r -> {
            JsonObject order = store.first("appointments", "id", r.required("order_id"));
            if (order == null) {
                throw new ApiError(1906002, "订单不存在");
            }
            String url = r.required("id_card_url");
            order.addProperty("chronic_id_card_url", url);
            JsonObject record = store.first("patient_records", "id", Store.text(order, "record_id"));
            JsonObject card = new JsonObject();
            card.addProperty("name", record == null ? "" : Store.text(record, "patient_name"));
            card.addProperty("id_card", record == null ? "" : Store.text(record, "id_card"));
            card.addProperty("id_card_address", record == null ? "" : Store.text(record, "address"));
            card.addProperty("id_card_url", url);
            return card;
        });
        server.handle("java/appointment/chronic/save_id_card", r -> {
            JsonObject order = store.first("appointments", "id", r.required("order_id"));
            if (order == null) {
                throw new ApiError(1906002, "订单不存在");
            }
            JsonObject card = new JsonObject();
            for (String field : Arrays.asList("name", "id_card", "id_card_url", "address")) {
                card.addProperty(field, r.param(field, ""));
            }
            order.add("chronic_id_card", card);
            return "ok";
        });
        server.handle("java/drug/order/list", r -> {
            List<String> statuses = statuses(r.param("status", "ALL"));
            String keyword = r.param("keyword", "");
            List<JsonObject> rows = drugOrders(store, r);
            rows.removeIf(row -> statuses != null && !statuses.contains(Store.text(row, "order_status"))
                    || !keyword.isEmpty() && !(Store.text(row, "id").contains(keyword)
                    || String.valueOf(row.get("drug_detail")).contains(keyword)));
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("id").getAsLong()).reversed());
            return Store.page(rows, r);
        });
        server.handle("java/drug/order/num", r -> {
            List<JsonObject> rows = drugOrders(store, r);
            JsonObject num = new JsonObject();
            num.addProperty("unpaid", rows.stream().filter(row -> statuses("UNPAID").contains(Store.text(row, "order_status"))).count());
            num.addProperty("not_received", rows.stream().filter(row -> statuses("WAIT_RECEIVED").contains(Store.text(row, "order_status"))).count());
            return num;
        });
    }
}
