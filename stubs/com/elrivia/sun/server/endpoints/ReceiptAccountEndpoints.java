/*
 * Part of the backend server stand-in (see StubServer): the doctor's receipt accounts (table
 * "receipt_accounts": type ALIPAY or BANK, the full number, the opening bank, the default mark), the
 * bank of a card number (by its prefix, table "card_bins"), and the full card handed out after the
 * text-message code that send_captcha_v3 kept for the phone is checked.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class ReceiptAccountEndpoints implements StubServer.Endpoints {

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/bill/account/list", r -> {
            JsonArray alipay = new JsonArray();
            JsonArray bank = new JsonArray();
            for (JsonObject row : mine(store, r)) {
                JsonObject shown = row.deepCopy();
                String number = Store.text(row, "account");
                boolean isBank = "BANK".equals(Store.text(row, "type"));
                shown.addProperty("receipt_account", isBank ? number.substring(Math.max(0, number.length() - 4)) : number);
                shown.remove("account");
                (isBank ? bank : alipay).add(shown);
            }
            JsonObject accounts = new JsonObject();
            accounts.add("alipay", alipay);
            accounts.add("bank", bank);
            return accounts;
        });
        server.handle("java/bill/account/get_opening_bank", r -> bankOf(store, r.required("card_no")));
        server.handle("java/bill/account/add", r -> {
            if (r.param("captcha") != null) {
                checkCode(store, r);
            }
            String doctor = String.valueOf(Sessions.userId(store, r));
            if (!store.where("receipt_accounts", a -> Store.text(a, "doctor_id").equals(doctor)
                    && "BANK".equals(Store.text(a, "type"))).isEmpty()) {
                throw new ApiError(10010092, "一个账户只能绑定一张银行卡");
            }
            JsonObject row = new JsonObject();
            row.addProperty("doctor_id", doctor);
            row.addProperty("type", "BANK");
            row.addProperty("account", r.required("account"));
            row.addProperty("opening_bank", r.required("opening_bank"));
            row.addProperty("platform_name", bankOf(store, r.required("account")));
            row.addProperty("defaults", store.where("receipt_accounts", a -> Store.text(a, "doctor_id").equals(doctor)).isEmpty() ? 1 : 0);
            return store.insert("receipt_accounts", row);
        });
        server.handle("java/bill/account/real_account", r -> {
            checkCode(store, r);
            JsonObject card = mine(store, r).stream().filter(a -> "BANK".equals(Store.text(a, "type"))).findFirst()
                    .orElseThrow(() -> new ApiError(10010093, "未绑定银行卡"));
            JsonObject real = new JsonObject();
            real.addProperty("account_id", card.get("id").getAsInt());
            real.addProperty("receipt_account", Store.text(card, "account"));
            real.addProperty("opening_bank", Store.text(card, "opening_bank"));
            return real;
        });
        server.handle("java/bill/account/edit", r -> {
            JsonObject card = own(store, r);
            card.addProperty("account", r.required("account"));
            card.addProperty("opening_bank", r.required("opening_bank"));
            card.addProperty("platform_name", bankOf(store, r.required("account")));
            return card;
        });
        server.handle("java/bill/account/edit_opening_bank", r -> {
            own(store, r).addProperty("opening_bank", r.required("opening_bank"));
            return "";
        });
        server.handle("java/bill/account/set_default", r -> {
            JsonObject chosen = own(store, r);
            mine(store, r).forEach(a -> a.addProperty("defaults", a == chosen ? 1 : 0));
            return "";
        });
        server.handle("java/bill/account/delete", r -> {
            store.table("receipt_accounts").remove(own(store, r));
            return "";
        });
    }

    private static List<JsonObject> mine(Store store, Request r) throws ApiError {
        String doctor = String.valueOf(Sessions.userId(store, r));
        return store.where("receipt_accounts", a -> Store.text(a, "doctor_id").equals(doctor));
    }

    /** The doctor's own account named by "id". */
    private static JsonObject own(Store store, Request r) throws ApiError {
        String id = r.required("id");
        return mine(store, r).stream().filter(a -> Store.text(a, "id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(10010094, "账户不存在"));
    }

    /** The text-message code sent to the phone must match; a used code is spent. */
    private static void checkCode(Store store, Request r) throws ApiError {
        JsonObject sent = store.first("captchas", "phone", r.required("phone"));
        if (sent == null || !Store.text(sent, "code").equals(r.param("captcha", ""))) {
            throw new ApiError(10010091, "验证码错误");
        }
        store.table("captchas").remove(sent);
    }

    private static String bankOf(Store store, String cardNo) {
        String digits = cardNo.replace(" ", "");
        for (JsonObject bin : store.table("card_bins")) {
            if (digits.startsWith(Store.text(bin, "prefix"))) {
                return Store.text(bin, "bank");
            }
        }
        return "";
    }
}
