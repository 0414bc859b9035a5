/*
 * Retrofit suspend endpoints for private-doctor packages: creating an order, checking
 * availability, paying through Alipay or WeChat, and fetching appointment info. Every result comes
 * wrapped in ApiResponse. Request bodies are untyped maps whose keys must match the server's field
 * names.
 */
package com.selnotor.personalDoctor

import com.elrivia.sun.dto.WeChatPayDTO
import com.google.gson.annotations.SerializedName
import com.selnotor.common.net.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IPersonalDoctorApiService {
    //创建私家医生订单
    @POST("java/private_doctor_trade/create_private_order")
    suspend fun createPersonalDoctorPackageOrder(
        @Body entity: HashMap<String, Any?>
    ): ApiResponse<Any>

    /**
     * Shares its path with checkHasPersonalDoctorCount. This call sends numeric ids without
     * appointment_type and leaves the result untyped.
     */
    @GET("java/private_doctor/patient/check/available_private_doctor")
    suspend fun hasPersonalDoctorPackage(
        @Query("doctor_id") doctorId: Long,
        @Query("record_id") recordId: Long
    ): ApiResponse<Any>

    @POST("java/private_doctor_pay/ali_pay")
    suspend fun payWithAli(
        @Body entity: HashMap<String, Any?>
    ): ApiResponse<String>

    @POST("java/private_doctor_pay/wechat_pay")
    suspend fun payWithWechat(
        @Body entity: HashMap<String, Any?>
    ): ApiResponse<WeChatPayDTO>

    /**
     * Sends the ids as strings together with appointment_type. The result is decoded into
     * HasPersonalDoctorCountResponse.
     */
    @GET("java/private_doctor/patient/check/available_private_doctor")
    suspend fun checkHasPersonalDoctorCount(
        @Query("doctor_id") doctorId: String,
        @Query("record_id") recordId: String,
        @Query("appointment_type") appType: String
    ): ApiResponse<HasPersonalDoctorCountResponse>

    @GET("java/private_doctor_order/patient/private_doctor_order_detail/get_appointment_info")
    suspend fun getPersonalDoctorAppointmentInfo(
        @Query("private_doctor_order_no") orderNo: String,
        @Query("appointment_type") appType: String
    ): ApiResponse<AppointmentInfo>

    /**
     * Gson reads exist from the JSON key exist_available_private_doctor. desc keeps its own name
     * as the key.
     */
    data class HasPersonalDoctorCountResponse(
        @SerializedName("exist_available_private_doctor")
        val exist: Boolean,
        val desc: String
    )
}
