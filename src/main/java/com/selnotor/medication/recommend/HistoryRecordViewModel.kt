/*
 * Holds the ids and paging state for the history list and fetches list pages and questionnaire
 * prescriptions through ServiceFactory. It publishes each response through LiveData for the
 * fragment to observe.
 */
package com.selnotor.medication.recommend

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.QuestionModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.medication.module.TempModule

class HistoryRecordViewModel : BaseViewModel() {
    var recordId: Long = 0
    var appointmentId: Long = 0
    var dataList: MutableLiveData<JBSeTempList> = MutableLiveData()
    var currentQuestionnaireData: MutableLiveData<List<Prescription>> = MutableLiveData()
    /**
     * 1-based page of the last list request.
     */
    var page = 1
    private var currentQuestionnaire: List<Prescription>? = null

    fun getHistoryRecordList(loadMore: Boolean = false) {
        // A load-more call advances the page before sending, and any other call resets it to 1.
        // Pages hold 20 items, so the third load-more call asks for items 61 to 80.
        page = if (loadMore) page + 1 else 1
        ServiceFactory.of(TempModule::class.java)
                .getHistroyList(page, 20, recordId, RoleHelper.isDoctor()).enqueue(object : ApiCallback<JBSeTempList>() {
                    override fun handleResponse(t: JBSeTempList?) {
                        // postValue may be called from any thread; a null response is posted as
                        // is, and the observer adds no rows for it.
                        dataList.postValue(t)
                    }
                })
    }

    fun importPatientPrescription() {
        currentQuestionnaire = null
        ServiceFactory.of(QuestionModule::class.java).import_patient_prescription(appointmentId, false)
            .enqueue(object : ApiCallback<List<Prescription>>() {
                override fun handleResponse(t: List<Prescription>?) {
                    currentQuestionnaireData.postValue(t)
                }
            })
    }
}
