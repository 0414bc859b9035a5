package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.util.SpUtils
import com.selnotor.medication.module.TempModule

/**
 * A record's past cases for HistoryDrugCaseDialog: pages of the record's history (all of it, or
 * only the cases with a prescription) go to [bindResult]; a case opens as its order's history detail.
 */
class HistoryDrugCaseViewModel : BaseViewModel() {
    val bindResult: MutableLiveData<JBSeTempList> = MutableLiveData()
    private var page = 1
    private var lastPage = 1

    /** loadMore: the next page, else the first one. */
    fun getHistories(loadMore: Boolean, recordId: Long, hasPrescription: Boolean) {
        page = if (loadMore) page + 1 else 1
        ServiceFactory.of(TempModule::class.java)
            .getHistroyList(page, 20, recordId, RoleHelper.isDoctor(), hasPrescription).enqueue(object : ApiCallback<JBSeTempList>() {
                override fun handleResponse(t: JBSeTempList?) {
                    lastPage = t?.lastPage ?: page
                    bindResult.postValue(t)
                }
            })
    }

    fun isLastPage(): Boolean = page >= lastPage

    /** Reads the order of the record and shows its history detail (read only as the dialog stored it), then calls back. */
    fun toAppointmentListDetail(orderId: Long, recordId: Long, callback: () -> Unit) {
        AppointmentHandler.getAppointmentDetailWithCurrentPatientRecordId(recordId, orderId, object : ApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(item: AppointmentOrderDetail?) {
                item ?: return
                AppointmentHandler.showHistoryDetail(0, item, true, SpUtils.getSpBool("HISTORY_DRUG_CASE_ONLYREAD_$recordId"))
                callback()
            }
        })
    }
}
