/*
 * Builds Retrofit service proxies and caches one per interface, all behind a single synchronized
 * entry point. The Retrofit instance and the proxy cache are shared static state tied to the host
 * they were built for.
 */
package com.elrivia.sun.http;

import android.os.Handler;
import android.os.Looper;

import app.network.config.env.HostConfig;
import com.elrivia.sun.AccountConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the app's server (HostConfig.baseHost). Replies are delivered on
 * the main thread. Each request carries the session token saved at login (AccountConfig) in the "token"
 * header.
 */
public class ServiceFactory {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static Retrofit retrofit;
    private static String retrofitHost;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T of(Class<T> service) {
        String host = HostConfig.INSTANCE.getBaseHost();
        // Rebuilds on first use or after a host switch: moving from host A to host B makes the
        // next call build a new client and drop every cached proxy.
        if (retrofit == null || !host.equals(retrofitHost)) {
            Handler main = new Handler(Looper.getMainLooper());
            // The interceptor reads the token on every request, so a token saved after the client
            // was built is still sent.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", AccountConfig.getToken())
                            .build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
            retrofitHost = host;
            // Cleared because the cached proxies belong to the old Retrofit instance and would
            // still target the old host.
            SERVICES.clear();
        }
        Object api = SERVICES.get(service);
        if (api == null) {
            api = retrofit.create(service);
            SERVICES.put(service, api);
        }
        return (T) api;
    }
}
