package com.elrivia.sun.ui.activity.patient;

import android.app.Activity;
import android.content.Intent;

import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.util.ToastUtils;

import io.ganguo.library.dialog.LoadingDialogUtils;

/** The answer to a doctor's rating: the order lists are told it is rated and the page closes. */
public class EvaluateCallback extends ApiCallback<String> {
    private final Activity activity;

    public EvaluateCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void handleResponse(String response) {
        LoadingDialogUtils.hideMaterLoading();
        ToastUtils.showMessage("评价成功");
        activity.sendBroadcast(new Intent("UPDATE_APPOINTMENT_LIST"));
        activity.finish();
    }

    @Override
    public void onFailureCode(int code, String msg) {
        super.onFailureCode(code, msg);
        LoadingDialogUtils.hideMaterLoading();
    }
}
