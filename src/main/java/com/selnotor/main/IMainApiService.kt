/*
 * Retrofit service that fetches one page of orders, sending every map entry as a query parameter.
 */
package com.selnotor.main

import com.selnotor.common.net.ApiResponse
import com.selnotor.common.net.PageData
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IMainApiService {
    @GET("java/patient_business/list")
    suspend fun getOrderList(@QueryMap params:HashMap<String,Any>): ApiResponse<PageData<OrderInfo>>
}
