/*
 * Event object carrying an action string; FINISH is a predefined action value.
 */
package com.selnotor.medicalRecord.action

import com.selnotor.common.base.IProguardKeep

data class FillRecordEvent(val action: String) : IProguardKeep {
    companion object {
        var FINISH = "finish"
    }
}
