package com.selnotor.main

import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET

/**
 * Both calls are suspend functions, so they must run inside a coroutine.
 */
interface IDoctorApiService {
    @GET("java/doctor_business/work_bench/info")
    suspend fun getHomeWorkspaceInfo(): ApiResponse<HomeWorkspaceInfo>

    @GET("java/doctor/query/get_agent_info")
    suspend fun getDoctorAgentInfo(): ApiResponse<DoctorAgentInfo>
}
