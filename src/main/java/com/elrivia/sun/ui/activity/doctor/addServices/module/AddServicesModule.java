package com.elrivia.sun.ui.activity.doctor.addServices.module;

import com.elrivia.sun.dto.ApiDTO;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The doctor's added services on an order (extra replies bought by the patient). */
public interface AddServicesModule {

    /** Sets the remaining count of an order's added service to zero. */
    @POST("java/appointment/increment/reset")
    Call<ApiDTO<String>> resetIncrement(@Query("id") long id);
}
