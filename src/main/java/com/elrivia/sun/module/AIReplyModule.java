/*
 * Declares Retrofit endpoints for an AI customer reply service; each method only builds a Call,
 * which sends nothing until executed or enqueued.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface AIReplyModule {

    @POST("java/ai/customer/send_msg")
    Call<ApiDTO<String>> aiCustomerSendMsg(@Body HashMap<String, Object> param);

    @POST("java/ai/customer/pre_check_and_send_token")
    Call<ApiDTO<String>> aiCustomerPreCheckAndSendToken(@Body HashMap<String, Object> param);
    /**
     * Streaming stops Retrofit buffering the body, so events are read as they arrive; the caller
     * must close the ResponseBody.
     */
    @GET("java/ai/customer/send_msg_by_sse")
    @Streaming
    Call<ResponseBody> aiCustomerSendMsgBySse(@Query("send_token") String param);

    /**
     * Takes the same send_token query parameter as the streaming call.
     */
    @GET("java/ai/customer/stop_send")
     Call<ApiDTO<String>> aiCustomerStopSend(@Query("send_token") String param);
}
