/*
 * Applies compliance check results to prescriptions whose id matches a state's drugId, copying
 * only remark and status. It does nothing for a null or empty list, and a state with an empty
 * remark leaves its row unchanged.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.text.TextUtils
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.StringUtil

internal class DrugComplianceCallback(
        private val prescriptionList: ArrayList<Prescription>
) : (List<DrugCheckState?>?) -> Unit {
    override fun invoke(list: List<DrugCheckState?>?) {
        if (list.isNullOrEmpty()) return

        prescriptionList.indices.forEach { index ->
            list.forEach { checkState ->
                val medicineId = prescriptionList[index].id
                // A remark applies when it carries no sign or its sign matches this prescription's index
                if (checkState != null &&
                        medicineId == checkState.drugId.toLong() &&
                        StringUtil.isNoEmpty(checkState.remark) &&
                        (!StringUtil.isNoEmpty(checkState.sign) ||
                                (StringUtil.isNoEmpty(checkState.sign) && TextUtils.equals(checkState.sign, prescriptionList[index].checkRemarkMapString)))) {
                    // Example: rows 0 and 1 share drug id 7. A state for 7 with sign "1" updates
                    // only row 1, while one without a sign updates both.
                    prescriptionList[index].checkStateRemark = checkState.remark
                    prescriptionList[index].checkStateStatus = checkState.status
                    prescriptionList[index].notifyChange()
                }
            }
        }
    }
}
