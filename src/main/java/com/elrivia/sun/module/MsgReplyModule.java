package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import com.elrivia.sun.entity.PItemDoctor;
import com.selnotor.main.OrderInfo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Automatic replies in chats and the hand-over to customer service.
 */
public interface MsgReplyModule {

    @GET("java/im/msg_reply")
    Call<ApiDTO<String>> getMsg_Reply(@Query("id") String id);

    @POST("java/im/auto_msg_reply")
    Call<ApiDTO<String>> newAutoMsgReply(@Body HashMap<String, Object> params);

    @POST("java/im/helper/transfer_customer")
    Call<ApiDTO<String>> helperTransferCustomer();

    @GET("java/im/customer_service/session_state")
    Call<ApiDTO<HashMap<String, String>>> customerServiceQuerySessionState();

    /** The patient's orders that the helper chat can pick from. */
    @GET("java/im/helper/order_list")
    Call<ApiDTO<List<OrderInfo>>> helperOrderList();

    /** The doctors the patient follows, for the helper chat's choice. */
    @GET("java/im/helper/focus_doctor_list")
    Call<ApiDTO<List<PItemDoctor>>> helperFocusDoctorList();
}
