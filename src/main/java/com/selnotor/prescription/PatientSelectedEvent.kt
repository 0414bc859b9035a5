/*
 * Wraps one PatientRecord in a data class marked with IProguardKeep.
 */
package com.selnotor.prescription

import com.selnotor.common.base.IProguardKeep

data class PatientSelectedEvent(val record: PatientRecord) : IProguardKeep
