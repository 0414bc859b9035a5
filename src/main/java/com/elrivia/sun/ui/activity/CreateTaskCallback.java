package com.elrivia.sun.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.util.ToastUtils;

/**
 * The answer to a bug report sent from the upload-bug dialog: the user is told it was filed.
 */
public class CreateTaskCallback extends ApiCallback<Object> {

    private final Context context;

    public CreateTaskCallback(Context context) {
        this.context = context;
    }

    @Override
    protected void handleResponse(Object response) {
        ToastUtils.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
    }
}
