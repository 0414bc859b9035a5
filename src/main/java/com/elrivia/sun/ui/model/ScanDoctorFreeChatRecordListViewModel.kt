/*
 * Loads up to 100 of the patient's medical records for the given doctor from the profile service
 * and publishes them through patientRecordList. Before publishing, it sets each record's checked
 * flag so that only the record whose id equals newRecordId is checked.
 */
package com.elrivia.sun.ui.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule
import com.selnotor.common.base.BaseViewModel

/**
 * The records the patient may bind to a scanned doctor's free messages. A record just created
 * ([newRecordId]) comes back chosen.
 */
class ScanDoctorFreeChatRecordListViewModel : BaseViewModel() {
    val patientRecordList: MutableLiveData<List<AppointmentRecord>>? = MutableLiveData()

    /**
     * newRecordId defaults to 0, so with no new record every record ends up unchecked, unless a
     * record has id 0.
     */
    fun getPatientRecordList(context: Context, doctor: PItemDoctor?, newRecordId: Long = 0) {
        // Requests page 1 with a page size of 100. A null doctor is sent as doctor id 0.
        ServiceFactory.of(ProfileModule::class.java).medicalRecordList(1, 100, doctor?.id ?: 0)
                .enqueue(object : ApiCallback<PageDTO<AppointmentRecord>>() {
                    override fun handleResponse(response: PageDTO<AppointmentRecord>?) {
                        // A null response or null list publishes an empty list, which clears
                        // whatever was shown before.
                        val records = response?.list.orEmpty()
                        records.forEach { it.isChecked = it.id == newRecordId }
                        patientRecordList?.value = records
                    }
                })
    }
}
