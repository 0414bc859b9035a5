/*
 * Retrofit suspend endpoint that loads a physical examination package's detail by its integer
 * package_id, wrapped in ApiResponse.
 */
package com.selnotor.physicalPackage

import com.selnotor.common.net.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface IPhysicalPackageApiService {
    @GET("java/client/physical/examination/package/detail")
    suspend fun getPhysicalPackageDetail(
        @Query("package_id") id: Int
    ): ApiResponse<PhysicalPackageDetail>
}
