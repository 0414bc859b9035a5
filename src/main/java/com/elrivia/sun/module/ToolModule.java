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

    /** Files a bug report as a task (title, category, assignee, level, images...). */
    @POST("java/tool/create_task")
    Call<ApiDTO<Object>> create_task(@Body HashMap<String, Object> params);

    /** The server-set texts of a side (doctor or patient), by key. */
    @GET("java/doctor/config")
    Call<ApiDTO<com.elrivia.sun.entity.ConfigEntity>> config_java();

    @GET("java/common/copywriter")
    Call<ApiDTO<java.util.Map<String, String>>> copywriter(@retrofit2.http.Query("side") String side);

    /** The popups of a page (by its id), in the order they take turns. */
    @GET("java/tool/popup_v2")
    Call<ApiDTO<java.util.List<com.elrivia.sun.entity.PopInfo>>> getPopup_v2(@retrofit2.http.Query("id") String id);

    @GET("java/tool/app_version")
    Call<ApiDTO<com.elrivia.sun.entity.Version>> getAppVersion();
}
