package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.module.AppointmentModule
import com.selnotor.medicalRecord.helper.PrescriptionFillHelper

/** Puts drugs into an order's prescription: loads the order, then opens its fill page with them. */
class RdContinueHelper {

    /** Where the fill page was entered from, handed on to it. */
    var viewFrom = 0

    fun drugDataImport(appointmentId: Long, importType: String, carList: List<Prescription>) {
        ServiceFactory.of(AppointmentModule::class.java).appointmentOrderDetail(appointmentId)
            .enqueue(object : ApiCallback<AppointmentOrderDetail>() {
                override fun handleResponse(response: AppointmentOrderDetail?) {
                    val detail = response ?: return
                    PrescriptionFillHelper().also { it.from = viewFrom }.importDrugToFillPage(detail, importType, carList)
                }
            })
    }
}
