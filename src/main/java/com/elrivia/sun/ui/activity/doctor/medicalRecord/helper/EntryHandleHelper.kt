package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.immutables.Prescription
import com.selnotor.medicalRecord.helper.PrescriptionFillHelper

/**
 * Where the drug screens go on to the order's fill page: with the cart's drugs, or continuing from a
 * past order (copyId) or a template (templateId), the form's other answers imported too.
 */
object EntryHandleHelper {

    /** The cart's drugs into the order's prescription, over the drugs it holds. */
    @JvmStatic
    fun selectDrugToFillPage(appointmentId: Long, list: List<Prescription>, from: Int) {
        PrescriptionFillHelper().also { it.from = from }.carToFillPage(appointmentId, "SelectDrug", list)
    }

    /** As [selectDrugToFillPage], from the cart's "next" (no consult dialog first). */
    @JvmStatic
    fun selectDrugToNoCsDialogToFillPage(appointmentId: Long, list: List<Prescription>, from: Int) {
        PrescriptionFillHelper().also { it.from = from }.carToFillPage(appointmentId, "SelectDrug", list, true)
    }

    /** The patient's own drugs with the past order's or template's answers. */
    @JvmStatic
    fun continuePatientDrugToFillPage(context: Context, recordId: Long, appointmentId: Long, copyId: Long, templateId: Long,
                                      list: List<Prescription>, from: Int) {
        PrescriptionFillHelper().also { it.from = from }
            .continueToFillPageAndCharge(appointmentId, copyId, templateId, "PatientDrug", list)
    }

    @JvmStatic
    fun continueToFillPage(context: Context, recordId: Long, appointmentId: Long, copyId: Long, templateId: Long,
                           list: List<Prescription>, from: Int) {
        PrescriptionFillHelper().also { it.from = from }
            .continueToFillPageAndCharge(appointmentId, copyId, templateId, "DrugContinuedOrder", list)
    }
}
