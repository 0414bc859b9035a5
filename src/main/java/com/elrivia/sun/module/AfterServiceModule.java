package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.JHistoryAppointment;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * After-service: a follow-up service requested for a record.
 */
public interface AfterServiceModule {

    @POST("java/after_service/request_service")
    Call<ApiDTO<Long>> requestService(@Body HashMap<String, Long> params);

    /** A record's appointments, of one type when type is given (null or "" for all); is_doctor: only the doctor's own. */
    @GET("java/after_service/record_appointment_history")
    Call<ApiDTO<PageDTO<JHistoryAppointment>>> record_appointment_history(@Query("record_id") long recordId, @Query("type") String type,
                                                                         @Query("page") int page, @Query("size") int size,
                                                                         @Query("is_doctor") boolean isDoctor);
}
