package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

/** The patient side's compliance reply puts its remarks on the drugs as the doctor side's does. */
internal typealias PatientDrugComplianceCallback = DrugComplianceCallback
