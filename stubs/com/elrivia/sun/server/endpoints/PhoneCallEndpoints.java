/*
 * Part of the backend server stand-in (see StubServer): the masked phone calls of a consult. Whether
 * each party's number may be called, a mainland number set with an SMS code (table "captchas", as
 * send_captcha_v3 keeps them), a new number checked, call requests (table "phone_calls") that the
 * call centre would ring back on, and the engine of a network call.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class PhoneCallEndpoints implements StubServer.Endpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/auth/get_captcha", r -> {
            String phone = r.required("phone");
            if (!mainland(phone)) {
                return ack(false, "请输入中国内陆手机号");
            }
            JsonObject row = store.first("captchas", "phone", phone);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", phone);
                store.insert("captchas", row);
            }
            row.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            System.out.println("stub server: SMS code for " + phone + " is " + Store.text(row, "code"));
            return ack(true, "");
        });
        server.handle("java/auth/update_inland_phone", r -> {
            String phone = r.required("phone");
            JsonObject row = store.first("captchas", "phone", phone);
            if (row == null || !Store.text(row, "code").equals(r.required("captcha"))) {
                return ack(false, "验证码错误");
            }
            row.addProperty("code", "");
            Sessions.user(store, r).addProperty("inland_phone", phone);
            return ack(true, "");
        });
        server.handle("java/im/check_phone", r -> mainland(r.required("phone"))
                ? ack(true, "") : ack(false, "该号码不属于中国内陆号，请重新输入"));
        server.handle("java/im/call_somebody", r -> {
            JsonObject caller = Sessions.user(store, r);
            String phone = r.required("phone");
            JsonObject order = r.param("id") != null ? store.first("appointments", "id", r.param("id"))
                    : store.where("appointments", row -> matches(row, r, "patient_id") && matches(row, r, "doctor_id")
                    && matches(row, r, "record_id")).stream().reduce((a, b) -> b).orElse(null);
            String callerId = Store.text(caller, "id");
            if (order == null || !callerId.equals(Store.text(order, "doctor_id")) && !callerId.equals(Store.text(order, "patient_id"))) {
                return ack(false, "没有可呼叫的订单");
            }
            if (!mainland(phone)) {
                return ack(false, "您的号码不属于中国内陆号，暂不可使用");
            }
            JsonObject call = new JsonObject();
            call.addProperty("appointment_id", order.get("id").getAsLong());
            call.addProperty("caller_id", Long.parseLong(callerId));
            call.addProperty("phone", phone);
            call.addProperty("urgent", Boolean.parseBoolean(r.param("urgent", "false")));
            call.addProperty("status", "WAIT_CALLBACK");
            store.insert("phone_calls", call);
            return ack(true, "");
        });
        // The engine of a network call between two accounts: the one set on the first (the doctor's)
        // account, else on the second (the patient's), else the IM service's own ("YUNXIN").
        server.handle("java/im/net_phone_provider_choose", r -> {
            for (String id : new String[]{r.required("p2p_id"), r.required("p2p_id2")}) {
                JsonObject account = store.first("accounts", "id", id);
                if (account != null && !Store.text(account, "call_provider").isEmpty()) {
                    return Store.text(account, "call_provider");
                }
            }
            return "YUNXIN";
        });
    }

    /**
     * Whether a masked call can join the doctor and the patient: "DOCTOR_NOT_ALLOW" or
     * "PATIENT_NOT_ALLOW" when that party's number is not a mainland one, else "ALL_ALLOW".
     */
    static Object checkPhone(Store store, Request r, String otherId, boolean callerIsDoctor) throws ApiError {
        JsonObject other = store.first("accounts", "id", otherId);
        if (other == null || Store.text(other, "phone").isEmpty()) {
            throw new ApiError(1901007, "对方未绑定手机号");
        }
        JsonObject caller = Sessions.user(store, r);
        if (!mainland(callNumber(callerIsDoctor ? caller : other))) {
            return "DOCTOR_NOT_ALLOW";
        }
        return mainland(callNumber(callerIsDoctor ? other : caller)) ? "ALL_ALLOW" : "PATIENT_NOT_ALLOW";
    }

    /** The number calls go to: the mainland phone of an account whose own phone is not inland. */
    private static String callNumber(JsonObject account) {
        boolean inland = !account.has("inland") || account.get("inland").getAsBoolean();
        String inlandPhone = Store.text(account, "inland_phone");
        return !inland && !inlandPhone.isEmpty() ? inlandPhone : Store.text(account, "phone");
    }

    private static boolean mainland(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    /** A row matches a query field that is absent or 0, else equal to it. */
    private static boolean matches(JsonObject row, Request r, String field) {
        String value = r.param(field, "0");
        return Double.parseDouble(value) <= 0 || Store.text(row, field).equals(String.valueOf((long) Double.parseDouble(value)));
    }

    private static JsonObject ack(boolean succeed, String message) {
        JsonObject ack = new JsonObject();
        ack.addProperty("succeed", succeed);
        ack.addProperty("message", message);
        return ack;
    }
}
