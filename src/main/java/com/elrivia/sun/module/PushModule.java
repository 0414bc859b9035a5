package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import com.elrivia.sun.dto.PageDTO;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Message notices: the notices list, and reporting a chat as read up to a message.
 */
public interface PushModule {

    /** The doctor's notices of a type (notify: system notices), newest first: title, content, create_time. */
    @GET("java/push/notice/list")
    Call<ApiDTO<PageDTO<HashMap<String, String>>>> noticeList(@Query("type") String type, @Query("page") int page, @Query("size") int size);

    @POST("java/push/read_message")
    Call<ApiDTO<Integer>> readMessage(@Query("tid") String tid, @Query("message_id") String messageId);
}
