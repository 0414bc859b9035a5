/*
 * Data class carrying one appointment record, so equality and hashing follow that record's own
 * equals.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.entity.AppointmentRecord

data class QuestionRecordSelectedEvent(val record: AppointmentRecord)
