/*
 * Holds a list of patient records, defaulting to empty when none given.
 */
package com.selnotor.prescription

import com.selnotor.common.base.IProguardKeep

data class PatientRecordList(
    val list: List<PatientRecord> = emptyList()
) : IProguardKeep
