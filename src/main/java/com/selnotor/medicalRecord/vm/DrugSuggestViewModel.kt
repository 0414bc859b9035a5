/*
 * Loads appointment detail and drug suggestion data, and each result goes to its own LiveData. A
 * failed request posts null. For appointment detail, a successful null body posts nothing, while
 * the drug suggestion request posts its body even when that body is null.
 */
package com.selnotor.medicalRecord.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.QuestionModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.medicalRecord.baseItem.DrugSuggestInfo

class DrugSuggestViewModel : BaseViewModel() {
    val drugSuggestInfo = MutableLiveData<DrugSuggestInfo?>()
    val appointmentOrderDetail = MutableLiveData<AppointmentOrderDetail?>()
    /**
     * The service is created once per ViewModel and reused for every drug suggestion request.
     */
    private val api = ServiceFactory.of(QuestionModule::class.java)

    fun getAppointmentOrderDetail(appointment_id: Long) {
        AppointmentHandler.getAppointmentDetail(appointment_id, object : ApiCallback<AppointmentOrderDetail>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                appointmentOrderDetail.postValue(null)
            }

            override fun handleResponse(detail: AppointmentOrderDetail?) {
                detail?.let {
                    appointmentOrderDetail.postValue(it)
                }
            }
        })
    }

    /**
     * The default is an empty string, and null is passed to the API unchanged.
     */
    fun getDrugSuggestInfo(appointmentId: String? = "") {
        api.getDrugSuggestInfo(appointmentId).enqueue(object : ApiCallback<DrugSuggestInfo>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                drugSuggestInfo.postValue(null)
            }

            override fun handleResponse(t: DrugSuggestInfo?) {
                drugSuggestInfo.postValue(t)
            }
        })
    }
}
