// Stand-in for the NetEase NIM IM SDK (not served by any registry): the outcome of a service call.
// The in-memory services finish at once, so the callback runs as soon as it is set.
package com.netease.nimlib.sdk;

public class InvocationFuture<T> {
    private final T result;
    private final int code;

    public InvocationFuture(T result) {
        this(result, 200);
    }

    public InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
