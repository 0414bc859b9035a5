package com.elrivia.sun.ui.activity.patient;

import android.content.Intent;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.http.callback.ApiCallback;

/**
 * The answer to making an address the default one: once stored, the address screens are told
 * ("mockAddress") so that they list it again with its mark. owner is the request's caller.
 */
public class MockAddressCallback extends ApiCallback<Object> {

    public MockAddressCallback(Object owner) {
    }

    @Override
    protected void handleResponse(Object response) {
        AppContext.getInstance().sendBroadcast(new Intent("mockAddress"));
    }
}
