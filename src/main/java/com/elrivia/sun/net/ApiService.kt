package com.elrivia.sun.net

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Calls by path, for replies read as JSON text (the envelope's data).
 */
interface ApiService {
    @GET
    fun getNoData(@Url path: String): Call<ResponseBody>

    @GET
    fun getMap(@Url path: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<ResponseBody>

    @POST
    fun postBody(@Url path: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Call<ResponseBody>
}
