package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * After-service: a follow-up service requested for a record.
 */
public interface AfterServiceModule {

    @POST("java/after_service/request_service")
    Call<ApiDTO<Long>> requestService(@Body HashMap<String, Long> params);
}
