// Stand-in for the NetEase NIM IM SDK (not served by any registry): hands out one instance of each
// in-memory service class (MsgService, MsgServiceObserve, TeamService, UserService, ...).
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no IM service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    /** Drops every service and so all held messages (a logout, or a fresh test). */
    public static synchronized void reset() {
        services.clear();
    }
}
