package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.VideoForum;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The doctor's knowledge base: what the doctor collected (videos or articles) and the resources
 * the doctor bought, each paged.
 */
public interface KnowledgeModule {

    @GET("java/forum/collection/list")
    Call<ApiDTO<PageDTO<VideoForum>>> collections(@Query("type") String type, @Query("page") int page,
                                                  @Query("size") int size);

    @GET("java/knowledge/buy/list")
    Call<ApiDTO<PageDTO<VideoForum>>> purchases(@Query("page") int page, @Query("size") int size);
}
