package com.elrivia.sun.http;

import android.util.Log;

import io.ganguo.library.dialog.LoadingDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit helpers for calls whose reply is read whole (not through the ApiDTO envelope).
 */
public class ZyRetrofitUtils {

    /**
     * Hands a reply with a body to onSuccess; an HTTP error, an empty body or a failed connection
     * closes the loading dialog and is logged.
     */
    public abstract static class SuccessHandler<T> implements Callback<T> {

        public abstract void onSuccess(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful() && response.body() != null) {
                onSuccess(response.body());
            } else {
                LoadingDialogUtils.hideMaterLoading();
                Log.w("ZyRetrofitUtils", "reply " + response.code() + " without a body");
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            LoadingDialogUtils.hideMaterLoading();
            Log.w("ZyRetrofitUtils", "request failed: " + call.request().url(), t);
        }
    }
}
