/*
 * Requests the finishable services for a record, patient and doctor through AppointmentModule's
 * getFinishList and publishes the result to LiveData that the dialog observes.
 */
package com.selnotor.im

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.entity.FinishServiceData
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.selnotor.common.base.BaseViewModel

import io.ganguo.library.dialog.LoadingDialogUtils

class FinishServiceViewModel: BaseViewModel() {
    val getFinishServiceLiveData = MutableLiveData<List<FinishServiceData>>()

    fun getServiceList(recordId: Long, patientId: Long, doctorId: Long) {
        ServiceFactory.of(AppointmentModule::class.java)
            .getFinishList(recordId, patientId, doctorId)
            .enqueue(object : ApiCallback<List<FinishServiceData>>() {
                override fun handleResponse(response: List<FinishServiceData>?) {
                    // A null response posts nothing, so observers keep their previous list; the
                    // loading dialog is hidden either way. postValue permits calling from a
                    // background thread.
                    if (response != null) {
                        getFinishServiceLiveData.postValue(response)
                    }
                    LoadingDialogUtils.hideMaterLoading()
                }
            })
    }
}
