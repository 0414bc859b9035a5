package com.elrivia.sun.ui.activity.doctor.medicalRecord.action

/** The prescription was sent: the drug carts start empty again. */
class BackRefreshDrugListEvent
