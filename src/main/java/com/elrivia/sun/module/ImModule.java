package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Ack;
import com.elrivia.sun.entity.ImGiveMsgResult;
import com.elrivia.sun.entity.ItemRecordIm;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.QiMoorResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Chat services: quick-reply phrases, call providers, appointment links sent into a chat.
 */
public interface ImModule {

    @POST("java/im/phrase/add")
    Call<ApiDTO<String>> addPhrase(@Body HashMap<String, String> params);

    /** The doctor's quick-reply phrases in their order. */
    @GET("java/im/phrase/list")
    Call<ApiDTO<List<Phrase>>> getPhraseList();

    @POST("java/im/phrase/edit")
    Call<ApiDTO<String>> editPhrase(@Body Phrase phrase);

    @POST("java/im/phrase/delete")
    Call<ApiDTO<String>> deletePhrase(@Body Phrase phrase);

    @POST("java/im/phrase/exchange")
    Call<ApiDTO<String>> getPhraseExchange(@Body HashMap<String, Object> params);

    /** The chat of the doctor with the record (made when there is none), the record bound to it. */
    @POST("java/im/get_tid_and_bind_record")
    Call<ApiDTO<com.elrivia.sun.entity.ConsultConversationResult>> get_tid_and_bind_record(@Query("doctor_id") long doctorId,
                                                                                          @Query("record_id") long recordId);

    @GET("java/im/check_off")
    Call<ApiDTO<Boolean>> checkOff(@Query("id") String id);

    /** Checks that free messages may be given in the chat (tid) of the order (appointment_id). */
    @POST("java/im/check_give_msg")
    Call<ApiDTO<ImGiveMsgResult>> checkHasGiveMsg(@Body HashMap<String, Object> params);

    @GET("java/im/net_phone_provider_choose")
    Call<ApiDTO<Object>> netPhoneProviderChoose(@Query("p2p_id") long p2pId, @Query("p2p_id2") long p2pId2);

    @POST("java/im/send_appointment_link")
    Call<ApiDTO<String>> sendAppointmentLink(@Body HashMap<String, Object> params);

    /** Whether a phone may take masked calls. */
    @GET("java/im/check_phone")
    Call<ApiDTO<Ack>> check_phone(@Query("phone") String phone);

    /** Asks the call centre to ring the caller's phone and put them through to the other party. */
    @POST("java/im/call_somebody")
    Call<ApiDTO<QiMoorResponse>> call_somebody(@Body HashMap<String, Object> params);

    /** The doctor's recorded consults of a type (AUDIO or VIDEO), newest first. */
    @GET("java/im/media_record/list")
    Call<ApiDTO<PageDTO<ItemRecordIm>>> mediaRecordList(@Query("type") String type, @Query("page") int page, @Query("size") int size);
}
