/*
 * Runs two server calls for the end of a video consult and reports each through its own LiveData.
 * finishAppointment sends the appointment id and sets bindFinish to true once the response is
 * handled, while getAppointmentDetail sets bindResult to the fetched order. Each call first shows
 * a loading dialog on the given context and hides it in the response handler.
 */
package com.elrivia.sun.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.dialog.LoadingDialogUtils

/**
 * The end of a video consult: finishing the order on the server (bindFinish), or reading its detail
 * so that the record and drug advice can be filled (bindResult).
 */
class FinishVConsultViewModel : BaseViewModel() {

    val bindResult = MutableLiveData<AppointmentOrderDetail>()

    val bindFinish = MutableLiveData<Boolean>()

    private val api = ServiceFactory.of(AppointmentModule::class.java)

    fun finishAppointment(context: Context, appointmentId: Long) {
        LoadingDialogUtils.showSunLoading(context)
        // The body is a map with the single key appointment_id, for example {appointment_id=42}.
        api.doctorFinish(hashMapOf("appointment_id" to appointmentId)).enqueue(object : ApiCallback<String>() {
            override fun handleResponse(response: String?) {
                LoadingDialogUtils.hideMaterLoading()
                bindFinish.value = true
            }
        })
    }

    fun getAppointmentDetail(context: Context, appointmentId: Long) {
        LoadingDialogUtils.showSunLoading(context)
        api.appointmentOrderDetail(appointmentId).enqueue(object : ApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(response: AppointmentOrderDetail?) {
                LoadingDialogUtils.hideMaterLoading()
                // A null detail is dropped, so observers of bindResult keep their last value.
                if (response != null) {
                    bindResult.value = response
                }
            }
        })
    }
}
