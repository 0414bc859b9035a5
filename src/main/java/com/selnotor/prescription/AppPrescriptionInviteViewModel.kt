/*
 * Loads a patient-record list filtered by searchKey, one page per call, and publishes it to
 * recordList; invites started from here are sent with the APP invite type.
 */
package com.selnotor.prescription

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.constans.InvitationType
import com.selnotor.common.base.req

class AppPrescriptionInviteViewModel : BasePrescriptionInviteViewModel() {

    val recordList = MutableLiveData<List<PatientRecord>>()

    var searchKey: String = ""

    var page = 1

    override fun getInviteType(): String {
        return InvitationType.APP.name
    }

    fun getRecordList(loadMore: Boolean = false) {
        // Example: with page 2, loadMore gives page 3 and any other call resets to page 1.
        page = if (loadMore) 1 + page else 1
        req(IPrescriptionApiService::class.java, {
            getPatientRecordList(searchKey, "", page)
        }, {
            // Only the fetched page is posted, so each value replaces the last one; a missing data
            // field posts null.
            recordList.postValue(it.data?.list)
        })
    }

}
