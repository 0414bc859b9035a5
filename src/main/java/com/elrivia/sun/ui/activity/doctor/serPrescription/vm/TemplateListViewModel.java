package com.elrivia.sun.ui.activity.doctor.serPrescription.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JBSeTempList;
import com.elrivia.sun.entity.SeTempInfo;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.CompanTemplateModule;
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule;
import com.selnotor.common.base.BaseViewModel;
import com.selnotor.medication.SelectDrugActivity;
import com.selnotor.medication.module.TempModule;

import io.ganguo.library.dialog.LoadingDialogUtils;

import java.util.HashMap;

/**
 * The template lists: a page of the doctor's templates (or of the scan-to-prescribe ones) goes to
 * {@link #getBindResult()}, a finished delete to {@link #getBindDel()}.
 */
public class TemplateListViewModel extends BaseViewModel {

    private final MutableLiveData<JBSeTempList> bindResult = new MutableLiveData<>();
    private final MutableLiveData<Long> bindDel = new MutableLiveData<>();

    public MutableLiveData<JBSeTempList> getBindResult() {
        return bindResult;
    }

    public MutableLiveData<Long> getBindDel() {
        return bindDel;
    }

    public void getTemplateList(Context context, int page, int size) {
        ServiceFactory.of(TempModule.class).getTemplateList(page, size, true).enqueue(new ApiCallback<JBSeTempList>() {
            @Override
            protected void handleResponse(JBSeTempList response) {
                bindResult.postValue(response);
            }
        });
    }

    /** The templates to prescribe from for a record. */
    public void getTemplateList(Context context, int page, int size, long recordId) {
        getTemplateList(context, page, size);
    }

    public void getCompanTemplateList(Context context, int page, int size) {
        ServiceFactory.of(CompanTemplateModule.class).getCompanTemplateList(page, size).enqueue(new ApiCallback<JBSeTempList>() {
            @Override
            protected void handleResponse(JBSeTempList response) {
                bindResult.postValue(response);
            }
        });
    }

    public void delTemplate(Context context, long id) {
        LoadingDialogUtils.showSunLoading(context);
        ServiceFactory.of(TemplateModule.class).delete(id).enqueue(new ApiCallback<Object>() {
            @Override
            protected void handleResponse(Object response) {
                LoadingDialogUtils.hideMaterLoading();
                bindDel.postValue(id);
            }
        });
    }

    /**
     * Opens drug selection to prescribe for the record: in the given appointment, or, when there is
     * none (id not above 0), in the prescription order that the server opens (or finds) for the
     * record and invite type.
     */
    public void checkToPrescription(Context context, long recordId, String inviteType, long appointmentId) {
        if (appointmentId > 0) {
            SelectDrugActivity.start(context, appointmentId, recordId, 0);
            return;
        }
        LoadingDialogUtils.showSunLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("record_id", recordId);
        params.put("invite_type", inviteType);
        ServiceFactory.of(TemplateModule.class).prescription(params).enqueue(new ApiCallback<AppointmentOrderDetail>() {
            @Override
            protected void handleResponse(AppointmentOrderDetail response) {
                LoadingDialogUtils.hideMaterLoading();
                if (response != null) {
                    SelectDrugActivity.start(context, response.getId(), recordId, 0);
                }
            }
        });
    }

    /**
     * Prescribing from a template row opens drug selection the same way; the template is then
     * picked there on the template tab.
     */
    public void checkToPrescription(Context context, long recordId, String inviteType, SeTempInfo template, long appointmentId) {
        checkToPrescription(context, recordId, inviteType, appointmentId);
    }
}
