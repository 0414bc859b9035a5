package com.elrivia.sun.entity.handler;

import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.AppointmentModule;

/** A doctor as the patient side shows one: fetching the doctor's card. */
public final class PItemDoctorHandler {

    private PItemDoctorHandler() {
    }

    public static void getPDoctorDetail(long doctorId, ApiCallback<PItemDoctor> callback) {
        ServiceFactory.of(AppointmentModule.class).doctor_detail(doctorId).enqueue(callback);
    }
}
