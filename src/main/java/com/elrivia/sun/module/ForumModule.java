package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Article;
import com.elrivia.sun.entity.CollectionList;
import com.elrivia.sun.entity.VideoForum;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The forum's lists: articles and videos, each filtered by a keyword (empty for all) and paged;
 * a lecturer's collection.
 */
public interface ForumModule {

    @GET("java/forum/article/list")
    Call<ApiDTO<PageDTO<VideoForum>>> article(@Query("keyword") String keyword, @Query("page") int page,
                                              @Query("size") int size);

    @GET("java/forum/video/list")
    Call<ApiDTO<PageDTO<VideoForum>>> search(@Query("keyword") String keyword, @Query("page") int page,
                                             @Query("size") int size);

    /** The banners of a forum list ("VIDEO" for the videos). */
    @GET("java/forum/carousel")
    Call<ApiDTO<List<Article>>> carousel(@Query("type") String type);

    /** A lecturer with the videos and articles they gave. */
    @GET("java/forum/lecturer/detail")
    Call<ApiDTO<CollectionList>> lecturer_detail(@Query("id") int id);
}
