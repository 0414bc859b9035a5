package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

/** A record's past cases are listed by the recommendation's history list adapter. */
typealias HistoryDrugCaseAdapter = com.selnotor.medication.recommend.HistoryRecordAdapter
