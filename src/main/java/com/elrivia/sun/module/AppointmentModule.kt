package com.elrivia.sun.module

import com.elrivia.sun.entity.PatientInsturanceIdCartUpload
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.ActivateRecord
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentOrderList
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.RecordInfo
import com.elrivia.sun.entity.ChatButton
import com.elrivia.sun.entity.FinishServiceData
import com.elrivia.sun.entity.ImRecordDTD
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.PItemConsultant
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.TeamResponse
import com.selnotor.pay.PayOrderResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Consultation orders: details, cancelling, reminders, sharing and the doctor's cards.
 */
interface AppointmentModule {

    /** The consultation (chat) of a patient's whole conversation with the doctor, by its team id. */
    /** Opens the chat [tid] from [page], while that page lives. */
    fun asyncGetConsult(tid: String?, page: java.lang.ref.WeakReference<out android.content.Context>) {
        page.get()?.let { com.elrivia.sun.ui.activity.doctor.ChattingActivity.makeIntent(it, tid) }
    }

    @GET("java/consult/patient_all_chat_info")
    fun getPatientAllChatInfo(@Query("tid") tid: String?): Call<ApiDTO<JConsulting>>

    @GET("java/appointment/order_detail")
    fun appointmentOrderDetail(@Query("appointment_id") appointmentId: Long): Call<ApiDTO<AppointmentOrderDetail>>

    /** The order seen from the patient record it was opened for. */
    @GET("java/appointment/order_detail_by_record")
    fun appointmentOrderDetail(@Query("record_id") recordId: Long, @Query("appointment_id") appointmentId: Long): Call<ApiDTO<AppointmentOrderDetail>>

    /** The services in progress on a record between the patient and the doctor, to pick one to end. */
    @GET("java/appointment/doctor/finish_list")
    fun getFinishList(@Query("record_id") recordId: Long, @Query("patient_id") patientId: Long, @Query("doctor_id") doctorId: Long): Call<ApiDTO<List<FinishServiceData>>>

    @POST("java/appointment/doctor/cancel")
    fun dCancel(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<String>>

    @POST("java/appointment/patient/cancel")
    fun pCancel(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<String>>

    @POST("java/appointment/green_drug/cancel")
    fun greenDrugCancel(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<String>>

    @POST("java/appointment/patient/drug_order/cancel")
    fun pDrugOrderCancel(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<String>>

    @POST("java/appointment/doctor/remind")
    fun remind(@Body params: HashMap<String, Long>): Call<ApiDTO<String>>

    @GET("java/appointment/doctor/share_order_wechat")
    fun share_order_wechat(@Query("appointment_id") appointmentId: Long): Call<ApiDTO<String>>

    @GET("java/appointment/doctor/unread_patient_appointment_list")
    fun unread_patient_appointment_list(): Call<ApiDTO<List<String>>>

    /** Hands the picture of the patient's ID card (id_card_url) to a chronic-disease order (order_id); the card as read comes back. */
    @POST("java/appointment/chronic/upload_id_card")
    fun uploadChronicIdCard(@Body map: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<PatientInsturanceIdCartUpload>>

    @POST("java/appointment/chronic/save_id_card")
    fun saveChronicIdCard(@Body map: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<String?>>

    @GET("java/consultant/detail")
    fun consult_detail(@Query("consultant_id") consultantId: Long): Call<ApiDTO<PItemConsultant>>

    @GET("java/doctor/detail")
    fun doctor_detail(@Query("doctor_id") doctorId: Long): Call<ApiDTO<PItemDoctor>>

    /** A doctor checks that the patient can take a masked call. */
    @GET("java/appointment/doctor/check_phone")
    fun doctor_check_phone(@Query("patient_id") patientId: Long): Call<ApiDTO<String>>

    /** A patient checks that the doctor can take a masked call. */
    @GET("java/appointment/patient/check_phone")
    fun patient_check_phone(@Query("doctor_id") doctorId: Long): Call<ApiDTO<String>>

    /** Checks an order before paying: pay_way, type, business_id, coupon_id. */
    @POST("java/pay/unified_pay")
    fun zyUnifiedPay(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<PayOrderResponse>>
    @GET("java/doctor/xiaozhao/entry")
    fun checkXiaozhaoEntry(): Call<ApiDTO<com.elrivia.sun.entity.XiaozhaoEntry>>

    /** Asks to be told when an out-of-stock drug (its id) is back, for the shop or for family orders. */
    @POST("java/drug/arrival_notice")
    fun arrivalNotice(@Query("drug_id") drugId: Long): Call<ApiDTO<String>>

    @POST("java/drug/family_arrival_notice")
    fun familyArrivalNotice(@Query("drug_id") drugId: Long): Call<ApiDTO<String>>

    @GET("java/appointment/check_record")
    fun checkRecord(@Query("doctor_id") doctorId: Long, @Query("record_id") recordId: Long): Call<ApiDTO<JBCheckRecord>>

    @GET("java/appointment/check_record")
    fun checkRecord(@Query("doctor_id") doctorId: Long): Call<ApiDTO<JBCheckRecord>>

    @POST("java/appointment/doctor/drawback")
    fun doctor_drawback(@Body params: HashMap<String, Long>): Call<ApiDTO<List<ChatButton>>>

    /** Reminds the patient of the order's team (tid) to complete the record. */
    @POST("java/appointment/doctor/remind_supplemental_record")
    fun remindSupplementalRecordInfo(@Body params: HashMap<String, String>): Call<TeamResponse<TeamResponse.Info>>

    @POST("java/appointment/patient/evaluate")
    fun evaluateDoctor(@Body request: com.elrivia.sun.ui.activity.patient.FeedbackActivity.EvaluateRequest): Call<ApiDTO<String>>

    /** Whether a record may ask the doctor (doctor_id) for this service (type) now. */
    @POST("java/appointment/check_can_appointment")
    fun check_can_appointment(@Body params: HashMap<String, String>): Call<ApiDTO<com.elrivia.sun.entity.CheckAppointmentResult>>

    /** The patients of a doctor-to-doctor chat (its team tid), filtered by the record's name. */
    @GET("java/im/tid_list")
    fun tid_list(@Query("tid") tid: String?, @Query("record_name") recordName: String?): Call<ApiDTO<List<ImRecordDTD>>>

    /** Doctors a patient can consult, paged, filtered by the query (key, title, type, area...). */
    @GET("java/doctor/list")
    fun doctor_list(@Query("page") page: Int, @Query("size") size: Int, @QueryMap params: HashMap<String, String>,
                    @Query("any") any: Boolean, @Query("psychological") psychological: Boolean): Call<ApiDTO<PageDTO<PItemDoctor>>>

    /** Invites a patient (by phone, name, birthday and gender; with a record or none) by SMS to the appointment [type]. */
    @POST("java/appointment/doctor/share_appointment_sms")
    fun share_appointment_sms(@Query("phone") phone: String, @Query("name") name: String, @Query("birthday") birthday: String,
                              @Query("gender") gender: String, @Query("record_id") recordId: Long?,
                              @Query("type") type: String): Call<ApiDTO<String>>

    /** As [share_appointment_sms], answering the link to share to WeChat. */
    @POST("java/appointment/doctor/share_appointment_wechat")
    fun share_appointment_wechat(@Query("phone") phone: String, @Query("name") name: String, @Query("birthday") birthday: String,
                                 @Query("gender") gender: String, @Query("record_id") recordId: Long?,
                                 @Query("type") type: String): Call<ApiDTO<String>>

    /** Makes (or finds) the record of an invited patient: phone, name, gender, birthday. */
    @POST("java/appointment/doctor/register_record")
    fun register_record(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<RecordInfo?>>

    /** Whether the phone's user has the app, is blacklisted by the doctor, and their records. */
    @GET("java/appointment/doctor/check_activate")
    fun check_activate(@Query("phone") phone: String): Call<ApiDTO<ActivateRecord?>>

    /** The doctor's shared drug suggestions of [type], searched by patient name or phone, by page. */
    @GET("java/appointment/doctor/medical_list")
    fun medical_list(@Query("keyword") keyword: String, @Query("type") type: String, @Query("page") page: Int,
                     @Query("size") pageSize: Int): Call<ApiDTO<PageDTO<AppointmentOrderList>>>

    /** The records that the doctor's shared invitations of [type] made. */
    @GET("java/appointment/doctor/invite_patient_list")
    fun invite_patient_list(@Query("type") type: String): Call<ApiDTO<List<AppointmentRecord>>>

    /** The doctor ends a consult order (a video consult's "finish now"). */
    @POST("java/appointment/doctor/finish")
    fun doctorFinish(@Body params: HashMap<String, Long>): Call<ApiDTO<String>>

    /** The doctor's orders of [status] (all when empty), by page; [follow] SCALE gives scale orders, [type] the consult type. */
    @GET("java/appointment/doctor/business_search")
    fun doctorBusinessSearch(@Query("page") page: Int, @Query("size") size: Int, @Query("status") status: String?,
                             @Query("follow") follow: String?, @Query("keyword") keyword: String?,
                             @Query("type") type: String?): Call<ApiDTO<PageDTO<AppointmentOrderList>>>

    /** The doctor's follow-up orders of [status] (all when null), by page. */
    @GET("java/appointment/doctor/order_list")
    fun doctorOrderList(@Query("page") page: Int, @Query("size") size: Int, @Query("status") status: String?,
                        @Query("type") type: String?): Call<ApiDTO<PageDTO<AppointmentOrderList>>>

    /** The user's coupons (CouponTabActivity's page), with the number the screen was opened with. */
    @GET("java/client/coupon/list")
    fun couponList(@Query("num") num: String?): Call<ApiDTO<List<com.elrivia.sun.entity.Coupon>>>
}
