package com.elrivia.sun.ui.activity.doctor.serPrescription.module

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.SeTempInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The doctor's prescription templates. */
interface TemplateModule {

    @GET("java/template/detail")
    fun getDetail(@Query("id") id: Long): Call<ApiDTO<SeTempInfo>>
}
