/*
 * Declares Retrofit endpoints that run only when the caller executes or enqueues the returned
 * Call; every answer comes wrapped in ApiDTO, lists also inside PageDTO, and diagnosis entries use
 * the medical-record model's Diagnosis.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.JHistoryAppointment;
import com.selnotor.medicalRecord.model.Diagnosis;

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

    /**
     * The body is a free-form map, so its keys are not checked at compile time, and the server's
     * answer is read as a String.
     */
    @POST("java/diagnosis/check_limit_word")
    Call<ApiDTO<String>> diagnosisCheckLimitWord(@Body HashMap<String, Object> params);

    @GET("java/record/history_detail")
    Call<ApiDTO<PageDTO<JHistoryAppointment>>> recordHistoryDetail(@Query("record_id") long recordId,
                                                                     @Query("is_doctor") boolean isDoctor);

    @POST("java/diagnosis/add")
    Call<ApiDTO<Diagnosis>> addDiagnosis(@Body HashMap<String, Object> params);

    @GET("java/diagnosis/list_by_pid")
    Call<ApiDTO<PageDTO<Diagnosis>>> listByPid(@Query("record_id") long recordId, @Query("key") String key,
                                               @Query("page") int page, @Query("size") int size,
                                               @Query("system") boolean system, @Query("all") boolean all);

    /**
     * Same endpoint as the overload above, adding the pid query parameter; the other overload
     * sends no pid at all.
     */
    @GET("java/diagnosis/list_by_pid")
    Call<ApiDTO<PageDTO<Diagnosis>>> listByPid(@Query("record_id") long recordId, @Query("pid") int pid,
                                               @Query("key") String key, @Query("page") int page,
                                               @Query("size") int size, @Query("system") boolean system,
                                               @Query("all") boolean all);
}
