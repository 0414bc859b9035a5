/*
 * Pairs a GET that reads a setting with a POST that sends a map as the body: doctor_auto_reply
 * goes with its update, and doctor_visit_list goes with doctor_visit_update. Updates answer only a
 * String in the ApiDTO envelope, not the saved setting.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import java.util.HashMap;

import retrofit2.Call;
import com.elrivia.sun.entity.AppointmentTypeOpenData;
import com.elrivia.sun.entity.AutoReply;
import com.elrivia.sun.entity.GetByCode;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The doctor's consultation settings: automatic reply, the end-of-consultation remark, the visit
 * types with their fees, and texts kept under a code.
 */
public interface TimeModule {

    @GET("java/doctor/auto_reply")
    Call<ApiDTO<AutoReply>> doctor_auto_reply();

    @POST("java/doctor/auto_reply/update")
    Call<ApiDTO<String>> doctor_auto_reply_update(@Body HashMap<String, Object> params);

    /**
     * The end remark has an update here but no read of its own.
     */
    @POST("java/doctor/consult_end_remark/update")
    Call<ApiDTO<String>> doctor_update_consult_end_remark(@Body HashMap<String, Object> params);

    @GET("java/doctor/visit/list")
    Call<ApiDTO<AppointmentTypeOpenData>> doctor_visit_list();

    @POST("java/doctor/visit/update")
    Call<ApiDTO<String>> doctor_visit_update(@Body HashMap<String, Object> params);

    /**
     * The code goes as a URL query parameter.
     */
    @GET("java/config/get_by_code")
    Call<ApiDTO<GetByCode>> get_by_code(@Query("code") String code);
}
