package com.selnotor.questionnaire

import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.ui.activity.patient.EditRecordActivity
import com.selnotor.common.util.showToast

/**
 * The answer of RecordCheckHelper.checkLackRecord for the chosen record: a record without birthday
 * or gender is opened to be completed first; a complete one goes on to the doctor's check.
 */
class LackRecordCallback(
    private val record: AppointmentRecord,
    private val dialog: PatientSelectRecordDialog
) : (Long, String?, String?, Int) -> Unit {

    override fun invoke(recordId: Long, birthday: String?, gender: String?, age: Int) {
        if (birthday.isNullOrEmpty() || gender.isNullOrEmpty()) {
            "请先完善病历的出生日期和性别".showToast()
            val context = dialog.context ?: return
            context.startActivity(EditRecordActivity.intentFor(context, record, false))
        } else {
            dialog.onSelectedRecord(record)
        }
    }
}
