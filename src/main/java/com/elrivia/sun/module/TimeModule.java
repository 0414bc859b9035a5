package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The doctor's consultation settings: automatic reply and the end-of-consultation remark.
 */
public interface TimeModule {

    @POST("java/doctor/auto_reply/update")
    Call<ApiDTO<String>> doctor_auto_reply_update(@Body HashMap<String, Object> params);

    @POST("java/doctor/consult_end_remark/update")
    Call<ApiDTO<String>> doctor_update_consult_end_remark(@Body HashMap<String, Object> params);
}
