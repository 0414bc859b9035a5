package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.MiniUrl;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Common tools: mini-program links and bug reports.
 */
public interface ToolModule {

    @POST("java/common/mini_url")
    Call<ApiDTO<MiniUrl>> mini_url(@Body HashMap<String, String> params);

    @GET("java/tool/app_version")
    Call<ApiDTO<com.elrivia.sun.entity.Version>> getAppVersion();
}
