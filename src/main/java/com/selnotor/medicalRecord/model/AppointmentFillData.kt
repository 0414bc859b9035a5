package com.selnotor.medicalRecord.model

import com.elrivia.sun.entity.AppointmentOrderDetail

/** What the fill page opens with: the order, the answers to continue from (JSON) and how it was entered. */
class AppointmentFillData(val appointData: AppointmentOrderDetail, val continueData: String, val inType: String)
