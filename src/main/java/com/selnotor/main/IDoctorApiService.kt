/*
 * Retrofit service whose suspend calls fetch the workbench counts, the banners for a given
 * position and the doctor's agent record, each wrapped in ApiResponse.
 */
package com.selnotor.main

import com.elrivia.sun.entity.BannerInfo
import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface IDoctorApiService {
    @GET("java/doctor_business/work_bench/info")
    suspend fun getHomeWorkspaceInfo(): ApiResponse<HomeWorkspaceInfo>

    @GET("java/banner/list")
    suspend fun getBannerList(@Query("position") position: String): ApiResponse<List<BannerInfo>>

    @GET("java/doctor/query/get_agent_info")
    suspend fun getDoctorAgentInfo(): ApiResponse<DoctorAgentInfo>
}
