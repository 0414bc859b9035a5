/*
 * Retrofit endpoints for chat: a suspending fetch of a token string, and Call-returning requests
 * that consume a free chat by form field tid, give a patient free messages, and query chat status,
 * the last two sending JSON map bodies.
 */
package com.selnotor.im

import com.elrivia.sun.dto.ApiDTO
import com.selnotor.common.net.ApiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IMApiService {

    @GET("java/client/yunxin_token")
    suspend fun getYxToken(): ApiResponse<String>

    @FormUrlEncoded
    @POST("java/patient_chat/lock_chat/consume/v2")
    fun consumeFreeChat(@Field("tid") tid: String): Call<ApiDTO<Any>>

    @POST("java/appointment/doctor/free_chat/give_patient_chat")
    fun givePatientFreeMsg(@Body map: HashMap<String, Any>): Call<ApiDTO<Any>>

    @POST("java/appointment/doctor/free_chat/get_patient_chat_status")
    fun getChatStatus(@Body map: HashMap<String, Any?>): Call<ApiDTO<ChatStatus>>
}
