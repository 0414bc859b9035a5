package com.elrivia.sun.ui.activity.doctor.medicalRecord.action

/** The drugs of an order's prescription (JSON list; blank: none), put back into that order's drug cart. */
class BackFillDrugEvent(val appointmentId: Long, val data: String?)
