package com.elrivia.sun.ui.activity.doctor;

import android.app.Activity;

import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.GeneUrls;

import io.ganguo.library.dialog.LoadingDialogUtils;

/**
 * Receives the record the doctor asked to edit and opens its page, where the record's information
 * is completed and changed.
 */
public class RecordInfoCallback extends ApiCallback<AppointmentRecord> {
    private final Activity activity;

    public RecordInfoCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void handleResponse(AppointmentRecord record) {
        LoadingDialogUtils.hideMaterLoading();
        if (record != null && !activity.isFinishing()) {
            CommonWebActivity.start(activity, GeneUrls.patientRecordDetail(record.getId()), "", false, false);
        }
    }
}
