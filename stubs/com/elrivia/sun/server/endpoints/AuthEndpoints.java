/*
 * Part of the backend server stand-in (see StubServer): sign-in. Accounts are the seeded
 * "accounts" rows; a login stores a session (token to account) that Sessions reads back.
 */
package com.elrivia.sun.server.endpoints;

import com.elrivia.sun.server.ApiError;
import com.elrivia.sun.server.Request;
import com.elrivia.sun.server.Store;
import com.elrivia.sun.server.StubServer;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthEndpoints implements StubServer.Endpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StubServer server) {
        Store store = server.store;
        server.handle("java/auth/check_pwd_login", r -> loginType(store, r, passwordAccount(store, r)));
        server.handle("java/auth/check_phone_login", r -> loginType(store, r, captchaAccount(store, r, false)));
        server.handle("java/auth/check_token_login", r -> loginType(store, r, Sessions.account(store, r.required("token"))));
        server.handle("java/auth/send_captcha_v3", r -> {
            String phone = r.required("phone");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject row = store.first("captchas", "phone", phone);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", phone);
                store.insert("captchas", row);
            }
            row.addProperty("code", code);
            System.out.println("stub server: SMS code for " + phone + " is " + code);
            return "";
        });
        server.handle("java/auth/reset_password", r -> {
            JsonObject account = known(store, r.required("phone"));
            if (!Store.text(account, "password").equals(r.param("old_password", ""))) {
                throw new ApiError(1001004, "原密码错误");
            }
            account.addProperty("password", r.required("new_password"));
            return "";
        });
        server.handle("java/auth/login", r -> {
            JsonObject account = r.param("password") != null ? passwordAccount(store, r) : captchaAccount(store, r, true);
            String token = UUID.randomUUID().toString();
            JsonObject session = new JsonObject();
            session.addProperty("token", token);
            session.addProperty("account_id", account.get("id").getAsLong());
            store.insert("sessions", session);
            Map<String, String> reply = new HashMap<>();
            reply.put("token", token);
            reply.put("user_id", Store.text(account, "id"));
            reply.put("role", Store.text(account, "role"));
            reply.put("name", Store.text(account, "name"));
            reply.put("phone", Store.text(account, "phone"));
            // The account's IM (VoIP) account, which the app keeps per login.
            reply.put("accid", "im_" + Store.text(account, "id"));
            return reply;
        });
    }

    private static JsonObject known(Store store, String phone) throws ApiError {
        JsonObject account = store.first("accounts", "phone", phone);
        if (account == null) {
            throw new ApiError(1001001, "该手机号尚未注册");
        }
        if (account.has("frozen") && account.get("frozen").getAsBoolean()) {
            throw new ApiError(1001028, "账号已被冻结");
        }
        return account;
    }

    static JsonObject passwordAccount(Store store, Request r) throws ApiError {
        JsonObject account = known(store, r.required("phone"));
        if (!Store.text(account, "password").equals(r.param("password", ""))) {
            throw new ApiError(1001002, "账号或密码错误");
        }
        return account;
    }

    /** The account of a phone whose sent code matches; the login (used) takes the code away, the check before it does not. */
    static JsonObject captchaAccount(Store store, Request r, boolean used) throws ApiError {
        String phone = r.required("phone");
        JsonObject sent = store.first("captchas", "phone", phone);
        if (sent == null || !Store.text(sent, "code").equals(r.param("captcha", ""))) {
            throw new ApiError(1001003, "验证码错误");
        }
        if (used) {
            store.table("captchas").remove(sent);
        }
        return known(store, phone);
    }

    /** The app asking is the doctor app unless the request says "type": "patient". */
    private static JsonObject loginType(Store store, Request r, JsonObject account) {
        String app = r.param("type", "doctor").toUpperCase();
        String role = Store.text(account, "role");
        JsonObject reply = new JsonObject();
        reply.addProperty("login_type", role.equals(app) ? "NONE" : role.equals("DOCTOR") ? "USE_DOCTOR" : "USE_PATIENT");
        return reply;
    }
}
