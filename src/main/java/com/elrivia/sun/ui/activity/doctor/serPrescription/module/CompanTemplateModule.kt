package com.elrivia.sun.ui.activity.doctor.serPrescription.module

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.JBSeTempList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Scan-to-prescribe: whether the doctor may use it, and its templates (with fee and audit status). */
interface CompanTemplateModule {

    @GET("java/template/company/open")
    fun isOpenScanMedicine(): Call<ApiDTO<Any>>

    @GET("java/template/company/list")
    fun getCompanTemplateList(@Query("page") page: Int, @Query("size") size: Int): Call<ApiDTO<JBSeTempList>>
}
