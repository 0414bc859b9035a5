package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Diagnoses: the word check of a typed diagnosis and a record's consultation history.
 */
public interface DiagnosisModule {

    @POST("java/diagnosis/check_limit_word")
    Call<ApiDTO<String>> diagnosisCheckLimitWord(@Body HashMap<String, Object> params);

    @GET("java/record/history_detail")
    Call<ApiDTO<PageDTO<AppointmentOrderDetail>>> recordHistoryDetail(@Query("record_id") long recordId,
                                                                     @Query("is_doctor") boolean isDoctor);
}
