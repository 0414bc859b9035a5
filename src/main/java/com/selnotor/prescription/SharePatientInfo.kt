/*
 * Carries a patient's phone, name, gender and birthday as plain strings.
 */
package com.selnotor.prescription

import com.selnotor.common.base.IProguardKeep

data class SharePatientInfo(
        val phone: String,
        val name: String,
        val gender: String,
        val birthday: String
) : IProguardKeep
