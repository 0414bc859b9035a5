/*
 * Loads a doctor's team members from the server and publishes them through a LiveData.
 * getDoctroTeamList builds the Retrofit service and sends doctor_id as a query parameter, and the
 * callback sets the returned list on the LiveData.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.doctorTeam.DoctorTeamItem
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.selnotor.common.base.BaseViewModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The members of a doctor's team, from the server.
 */
class DoctorTeamListViewModel : BaseViewModel() {

    val doctorTeamListMutableLiveData = MutableLiveData<List<DoctorTeamItem>>()

    fun getDoctroTeamList(doctorId: Long) {
        ServiceFactory.of(DoctorTeamService::class.java).teamList(doctorId)
            .enqueue(object : ApiCallback<List<DoctorTeamItem>>() {
                override fun handleResponse(response: List<DoctorTeamItem>?) {
                    // Retrofit delivers enqueue callbacks on the main thread on Android, which
                    // setValue requires; a null response is published as it is.
                    doctorTeamListMutableLiveData.value = response
                }
            })
    }

    interface DoctorTeamService {
        @GET("java/doctor/team/list")
        fun teamList(@Query("doctor_id") doctorId: Long): Call<ApiDTO<List<DoctorTeamItem>>>
    }
}
