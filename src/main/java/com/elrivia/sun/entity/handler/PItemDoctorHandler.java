package com.elrivia.sun.entity.handler;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;

/** A doctor as the patient side shows one: fetching the doctor's card; a tap on its row opens its detail. */
public final class PItemDoctorHandler {

    private final PItemDoctor doctor;

    public PItemDoctorHandler(PItemDoctor doctor) {
        this.doctor = doctor;
    }

    public android.view.View.OnClickListener viewDetail() {
        return v -> onClickImg(v.getContext());
    }

    public void onClickImg(android.content.Context context) {
        com.elrivia.sun.ui.activity.patient.ToDetailActivity.launchActivity(context, doctor.getId(), false);
    }

    public static void getPDoctorDetail(long doctorId, ApiCallback<PItemDoctor> callback) {
        ServiceFactory.of(AppointmentModule.class).doctor_detail(doctorId).enqueue(callback);
    }
}
