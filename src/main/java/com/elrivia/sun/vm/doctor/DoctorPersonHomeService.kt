/*
 * Retrofit calls that remove or pin a home page entry; each posts its map as the request body and
 * returns the server's wrapped reply.
 */
package com.elrivia.sun.vm.doctor

import com.elrivia.sun.dto.ApiDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The doctor home page's contents on the server. */
interface DoctorPersonHomeService {
    @POST("java/doctor/home/content/delete")
    fun delete(@Body params: HashMap<String, Int>): Call<ApiDTO<String>>

    @POST("java/doctor/home/content/stick")
    fun stick(@Body params: HashMap<String, Any>): Call<ApiDTO<String>>
}
