/*
 * Retrofit interface whose suspend POST sends the params map as the body and returns a page of
 * StationListItem.
 */
package com.selnotor.studystation.module

import com.selnotor.common.net.ApiResponse
import com.selnotor.common.net.PageData
import retrofit2.http.Body
import retrofit2.http.POST

interface StationModule {
    @POST("java/academic_station/plate/list")
    suspend fun getStationList(
        @Body params: HashMap<String, Any>
    ): ApiResponse<PageData<StationListItem>>

}
