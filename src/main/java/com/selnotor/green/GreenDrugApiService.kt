package com.selnotor.green

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.selnotor.green.model.GreenDrugRecord
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The doctor's scan-to-prescribe orders, paged, narrowed by the patient's name. */
interface GreenDrugApiService {

    @GET("java/appointment/green_drug/list")
    fun getGreenDrugRecordList(@Query("record_name") recordName: String, @Query("page") page: Int, @Query("size") size: Int): Call<ApiDTO<PageDTO<GreenDrugRecord>>>
}
