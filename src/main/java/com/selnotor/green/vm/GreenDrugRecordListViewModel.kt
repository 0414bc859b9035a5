package com.selnotor.green.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.AppContext
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AppointmentModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.green.GreenDrugApiService
import com.selnotor.green.model.GreenDrugRecord

/** Pages through the scan-to-prescribe orders, cancels one, opens one's order detail. */
class GreenDrugRecordListViewModel : BaseViewModel() {

    /** Each page as it arrives; null when a request failed. */
    val recordLiveData = MutableLiveData<List<GreenDrugRecord>?>()

    var isLastPage = false
        private set

    private var page = 1

    /** loadMore: the next page of the same search; otherwise the first page. */
    fun getGreenDrugRecordList(recordName: String?, loadMore: Boolean) {
        if (!loadMore) page = 1
        ServiceFactory.of(GreenDrugApiService::class.java).getGreenDrugRecordList(recordName ?: "", page, 20)
            .enqueue(object : ApiCallback<PageDTO<GreenDrugRecord>>() {
                override fun handleResponse(response: PageDTO<GreenDrugRecord>?) {
                    isLastPage = response == null || response.currentPage >= response.lastPage
                    page = (response?.currentPage ?: page) + 1
                    recordLiveData.postValue(response?.list ?: emptyList())
                }

                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    recordLiveData.postValue(null)
                }
            })
    }

    /** Fetches the order and opens its detail (the doctor's side). */
    fun getAppointmentOrderDetail(appointmentId: Long, done: () -> Unit) {
        ServiceFactory.of(AppointmentModule::class.java).appointmentOrderDetail(appointmentId)
            .enqueue(object : ApiCallback<AppointmentOrderDetail>() {
                override fun handleResponse(response: AppointmentOrderDetail?) {
                    done()
                    response?.let { AppointmentHandler.questionDetailTab(AppContext.getInstance(), false, it, true) }
                }

                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    done()
                }
            })
    }

    fun cancelGreenOrder(appointmentId: Long, done: () -> Unit) {
        ServiceFactory.of(AppointmentModule::class.java).greenDrugCancel(hashMapOf<String, Any>("appointment_id" to appointmentId, "reason" to "医生取消"))
            .enqueue(object : ApiCallback<String>() {
                override fun handleResponse(response: String?) {
                    done()
                }
            })
    }
}
