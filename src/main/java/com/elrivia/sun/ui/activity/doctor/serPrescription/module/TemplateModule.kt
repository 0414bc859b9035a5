package com.elrivia.sun.ui.activity.doctor.serPrescription.module

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.SeTempInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The doctor's prescription templates. */
interface TemplateModule {

    @GET("java/template/detail")
    fun getDetail(@Query("id") id: Long): Call<ApiDTO<SeTempInfo>>

    /** Adds a template (no id) or replaces the doctor's template of that id; answers the template id. */
    @POST("java/template/save")
    fun save(@Body template: SeTempInfo): Call<ApiDTO<Long>>

    @POST("java/template/delete")
    fun delete(@Query("id") id: Long): Call<ApiDTO<Any>>

    /** The order to prescribe on for a record (invite_type, record_id): the open one, else a new one. */
    @POST("java/template/prescription")
    fun prescription(@Body params: HashMap<String, @JvmSuppressWildcards Any>): Call<ApiDTO<AppointmentOrderDetail>>

    /** Whether the record's order (appointment_id) is still open: its form may be edited, or it waits for its visit. */
    @GET("java/template/check_record")
    fun checkRecord(@Query("record_id") recordId: Long, @Query("appointment_id") appointmentId: Long): Call<ApiDTO<JBCheckRecord>>
}
