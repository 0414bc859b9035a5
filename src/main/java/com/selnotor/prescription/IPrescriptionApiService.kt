/*
 * Retrofit suspend endpoints for appointment invite settings, prescription suggestion messages,
 * visit settings, patient records and WeChat share links. Each call returns its payload inside
 * ApiResponse, and paths resolve against the Retrofit base URL.
 */
package com.selnotor.prescription

import com.selnotor.common.net.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IPrescriptionApiService {


    /**
     * The request body is a plain string map that is serialized as the JSON body.
     */
    @POST("java/appointment/doctor/update_invite_type")
    suspend fun updateAppointmentInviteType(@Body body: HashMap<String, String>): ApiResponse<String>

    @GET("java/prescription_suggestion/send_message")
    suspend fun updateAppointmentSendMessage(@Query("appointment_id") appointmentId: Long): ApiResponse<String>

    @GET("java/appointment/doctor/doctor_visit/list_v2")
    suspend fun getDoctorVisitSettings(@Query("appointment_link") appointmentLink: Int,
                                       @Query("has_explain") bool: Boolean,
                                       @Query("source_page") sourcePage: String): ApiResponse<List<DoctorVisitSettings>>

    /**
     * Callers can omit any query field; the empty-string defaults are still sent as empty
     * parameters, and paging defaults to page 0 with 20 items.
     */
    @GET("java/client/doctor/records")
    suspend fun getPatientRecordList(
        @Query("search_key") searchKey: String = "",
        @Query("type") type: String = "",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20): ApiResponse<PatientRecordList>

    @GET("java/doctor/invite/wechat/order/share_url")
    suspend fun shareInviteByWechat(@Query("appointment_id") appointmentId: Long): ApiResponse<String>

}
