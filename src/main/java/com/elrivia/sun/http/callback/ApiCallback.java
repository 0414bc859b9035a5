package com.elrivia.sun.http.callback;

import android.util.Log;

import com.base.net.RetryRequest;
import com.elrivia.sun.dto.ApiDTO;
import com.selnotor.common.net.GlobalErrorViewModel;
import com.selnotor.common.util.ToastUtilsKt;

import io.ganguo.library.dialog.LoadingDialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for calls that answer an {@link ApiDTO} envelope. A success hands the data to
 * handleResponse; a server error (a non-zero code, or an HTTP error) goes to onFailureCode with the
 * server's code and message, shown as a toast; a failed connection goes to onFailure, which queues
 * the call for the retry bar. Both close the loading dialog.
 */
public abstract class ApiCallback<T> implements Callback<ApiDTO<T>> {

    private static final String TAG = "ApiCallback";

    @Override
    public void onResponse(Call<ApiDTO<T>> call, Response<ApiDTO<T>> response) {
        if (!response.isSuccessful()) {
            onFailureCode(response.code(), response.message());
            return;
        }
        handleBody(response.body());
    }

    /**
     * A null body ends here; a body with a non-zero code goes to onFailureCode.
     */
    protected void handleBody(ApiDTO<T> body) {
        if (body == null) {
            return;
        }
        if (body.isSuccess()) {
            handleResponse(body.getData());
        } else {
            onFailureCode(body.getCode(), body.getMsg());
        }
    }

    protected void handleResponse(T response) {
    }

    public void onFailureCode(int code, String msg) {
        Log.w(TAG, "server error " + code + ": " + msg);
        LoadingDialogUtils.hideMaterLoading();
        ToastUtilsKt.showToast(msg);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(Call<ApiDTO<T>> call, Throwable t) {
        Log.w(TAG, "request failed: " + call.request().url(), t);
        LoadingDialogUtils.hideMaterLoading();
        GlobalErrorViewModel.getInstance().addFailedRequest(
                new RetryRequest<Object>((Call) call, (Callback) this, t.getMessage(), null));
    }
}
