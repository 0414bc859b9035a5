package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Message notices: reporting a chat as read up to a message.
 */
public interface PushModule {

    @POST("java/push/read_message")
    Call<ApiDTO<Integer>> readMessage(@Query("tid") String tid, @Query("message_id") String messageId);
}
