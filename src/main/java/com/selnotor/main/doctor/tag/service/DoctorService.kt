/*
 * Retrofit declaration of a parameterless GET that returns the doctor tag list wrapped in an
 * ApiDTO.
 */
package com.selnotor.main.doctor.tag.service

import com.elrivia.sun.dto.ApiDTO
import com.selnotor.main.doctor.tag.model.EntityTags
import retrofit2.Call
import retrofit2.http.GET

interface DoctorService {
    @GET("java/tag/doctor/search")
    fun getDoctorTag(): Call<ApiDTO<List<EntityTags>>>
}
