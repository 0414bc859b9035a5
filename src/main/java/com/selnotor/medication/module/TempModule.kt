package com.selnotor.medication.module

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.JBSeTempList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Lists to prescribe from: the doctor's prescription templates and a record's past prescriptions. */
interface TempModule {

    /** withDrugs: the rows carry their questions and answers (the drugs), not the names alone. */
    @GET("java/template/list")
    fun getTemplateList(@Query("page") page: Int, @Query("size") size: Int, @Query("with_drugs") withDrugs: Boolean): Call<ApiDTO<JBSeTempList>>

    /** hasPrescription: only the cases with a prescription (null or false: all of them). */
    @GET("java/template/history_list")
    fun getHistroyList(@Query("page") page: Int, @Query("size") size: Int, @Query("record_id") recordId: Long, @Query("is_doctor") isDoctor: Boolean,
                       @Query("has_prescription") hasPrescription: Boolean? = null): Call<ApiDTO<JBSeTempList>>
}
