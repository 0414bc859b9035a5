/*
 * Retrofit interface with one suspending call that posts a string map and returns doctor IM info
 * entries.
 */
package com.selnotor.im

import com.selnotor.common.net.ApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface IImApiService {

    /**
     * 获取医生IM信息列表
     */
    @POST("java/im/doctor/list/v2")
    suspend fun getDoctorImInfo(@Body params: HashMap<String, String>): ApiResponse<List<DoctorImInfo>>?
}
