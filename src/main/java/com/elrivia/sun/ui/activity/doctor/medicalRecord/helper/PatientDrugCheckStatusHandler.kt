/*
 * Applies drug check results to prescriptions and, for doctors, requests a usage compliance check
 * whose results go to PatientDrugComplianceCallback. Matching by id copies remark, status,
 * activity remark, colours and replace setting, then notifies each row. The request map holds one
 * drug_list entry per prescription, each carrying its list index as sign.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.RoleHelper
import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.EditPrescriptionModel
import com.elrivia.sun.util.StringUtil
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.HashMap

internal class PatientDrugCheckStatusHandler(
        private val prescriptionList: ArrayList<Prescription>
) : (List<DrugCheckState?>?) -> Unit {
    override fun invoke(list: List<DrugCheckState?>?) {
        if (!list.isNullOrEmpty()) {
            prescriptionList.indices.forEach { index ->
                list.forEach { checkState ->
                    val medicineId = prescriptionList[index].id
                    // Each prescription is checked against each state, so a later state with the
                    // same drug id overwrites an earlier one.
                    if (checkState != null && medicineId == checkState.drugId.toLong()) {
                        prescriptionList[index].checkStateRemark = checkState.remark
                        prescriptionList[index].checkStateStatus = checkState.status
                        prescriptionList[index].drugActivityRemark = prescriptionList[index].totalToFloatShow(checkState)
                        // Colours are copied only when the activity remark fell back to
                        // drugRemark. A non-blank totalToFloatShow result turns needSet false and
                        // keeps the existing colours.
                        var needSet = prescriptionList[index].drugActivityRemark.isNullOrBlank()
                        if (needSet && StringUtil.isNoEmpty(checkState.drugRemark)) {
                            prescriptionList[index].drugActivityRemark = checkState.drugRemark
                        } else {
                            needSet = false
                        }
                        if (needSet && StringUtil.isNoEmpty(checkState.drugRemarkColorCode)) {
                            prescriptionList[index].drugActivityRemarkColorCode = checkState.drugRemarkColorCode
                        }
                        if (needSet && StringUtil.isNoEmpty(checkState.drugBackgroundColorCode)) {
                            prescriptionList[index].drugActivityRemarkBackgroundColorCode = checkState.drugBackgroundColorCode
                        }
                        prescriptionList[index].drugReplaceSetting = checkState.drugReplaceSetting
                        prescriptionList[index].notifyChange()
                    }
                }
            }
        }

        if (RoleHelper.isDoctor()) {
            val mapper = ObjectMapper()
            val map = HashMap<String, Any?>()
            val drugList = ArrayList<HashMap<String?, Any?>>(prescriptionList.size)

            prescriptionList.indices.forEach { index ->
                val bean = prescriptionList[index]
                // This is set before conversion, so the converted map and the bean both hold the
                // row index, which is also sent as sign.
                bean.checkRemarkMapString = index.toString()
                // No try block wraps this conversion, so an exception from convertValue leaves
                // invoke and the compliance check is never sent.
                val dataMap = mapper.convertValue(bean, object : TypeReference<HashMap<String?, Any?>>() {})
                dataMap["drug_id"] = prescriptionList[index].id
                dataMap["unit"] = prescriptionList[index].drug_unit
                dataMap["frequency"] = EditPrescriptionModel.formatSelectedItemTextToServiceValue(bean.frequency)
                dataMap["sign"] = bean.checkRemarkMapString
                drugList.add(dataMap)
            }

            map["drug_list"] = drugList
            DrugCheckHelper.checkDrugUsageCompliance(map, PatientDrugComplianceCallback(prescriptionList))
        }
    }
}
