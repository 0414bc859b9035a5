package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.VideoForum;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The forum: article and video searches, page by page.
 */
public interface ForumModule {

    @GET("java/video/client/article_search")
    Call<ApiDTO<PageDTO<VideoForum>>> article(@Query("key") String key, @Query("page") int page, @Query("size") int size);

    @GET("java/video/client/search")
    Call<ApiDTO<PageDTO<VideoForum>>> search(@Query("key") String key, @Query("page") int page, @Query("size") int size);
}
