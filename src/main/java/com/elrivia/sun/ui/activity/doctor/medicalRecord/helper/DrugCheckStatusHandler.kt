/*
 * Applies drug check results to the prescriptions, then, for doctors, requests a usage compliance
 * check and reorders the prescriptions in the questionnaire's sorted adapter. Each state whose
 * drug id matches a row supplies its remarks, status and replace setting. Renamed drugs are queued
 * in medicineNameCheckList for the fragment. The drug_list request carries each row's list index
 * as sign, so DrugComplianceCallback can route results back. Finally every prescription is removed
 * from the adapter, sorted and reinserted, starting from the first drug's old slot.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.DrugCheckState
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.EditPrescriptionModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.QuestionOptionList
import com.elrivia.sun.vm.drug.DrugNameChange
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.selnotor.common.log.ZyLog
import com.elrivia.sun.RoleHelper
import java.util.Collections
import java.util.HashMap

/**
 * invoke casts sortedItem to QuestionOptionList without a check, so any other type throws
 * ClassCastException. prescriptionList is sorted in place, and medicineNameCheckList is only
 * appended to here.
 */
internal class DrugCheckStatusHandler(
        private val prescriptionList: ArrayList<Prescription>,
        private val medicineNameCheckList: ArrayList<DrugNameChange>,
        private val fillFragment: FillQuestionnaireFragment?,
        private val sortedItem: AdapterItem
) : (List<DrugCheckState?>?) -> Unit {
    override fun invoke(list: List<DrugCheckState?>?) {
        if (!list.isNullOrEmpty()) {
            // Every prescription is compared with every state by id, so when two states share a
            // drug id the later one overwrites the fields the earlier one set.
            prescriptionList.indices.forEach { index ->
                list.forEach { checkState ->
                    val medicineId = prescriptionList[index].id
                    if (checkState != null && medicineId == checkState.drugId.toLong()) {
                        prescriptionList[index].checkStateRemark = checkState.remark
                        prescriptionList[index].checkStateStatus = checkState.status
                        prescriptionList[index].drugActivityRemark = prescriptionList[index].totalToFloatShow(checkState)
                        // Colours are copied only when the remark fell back to drugRemark. If
                        // totalToFloatShow yields a blank and drugRemark is "X", the remark
                        // becomes "X" and both colour codes are taken. If it yields text, needSet
                        // turns false and the colours stay as they were.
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
                        try {
                            // A non-empty drugName that differs renames the prescription and
                            // queues an entry holding the new name, with the old one in
                            // newOldDrugName. An exception here is logged and the loop goes on to
                            // the next state.
                            if (StringUtil.isNoEmpty(checkState.drugName) && prescriptionList[index].drug_name != checkState.drugName) {
                                val item = DrugNameChange().apply {
                                    this.drugName = checkState.drugName ?: ""
                                    this.newOldDrugName = prescriptionList[index].drug_name
                                }
                                prescriptionList[index].drug_name = checkState.drugName ?: ""
                                medicineNameCheckList.add(item)
                            }
                        } catch (exception: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${exception.javaClass.simpleName}}\uff1a${exception.message}")
                        }
                    }
                }
            }
        }


        // Only doctors send the compliance check. The request map holds one drug_list entry per
        // prescription, built from the bean's converted fields with the keys below overridden.
        if (RoleHelper.isDoctor()) {
            val mapper = ObjectMapper()
            val map = HashMap<String, Any?>()
            val drugList = ArrayList<HashMap<String?, Any?>>(prescriptionList.size)

            prescriptionList.indices.forEach { index ->
                val bean = prescriptionList[index]
                JacksonUtils.toJson(bean)
                // The list index is stored on the bean and sent as sign, so DrugComplianceCallback
                // can match a result to this exact row even when two rows share a drug id.
                bean.checkRemarkMapString = index.toString()

                try {
                    val dataMap = mapper.convertValue(bean, object : TypeReference<HashMap<String?, Any?>>() {})
                    dataMap["drug_id"] = prescriptionList[index].id
                    dataMap["unit"] = prescriptionList[index].drug_unit
                    dataMap["frequency"] = EditPrescriptionModel.formatSelectedItemTextToServiceValue(bean.frequency)
                    dataMap["sign"] = bean.checkRemarkMapString
                    drugList.add(dataMap)
                } catch (exception: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${exception.javaClass.simpleName}}\uff1a${exception.message}")
                }
            }

            map["drug_list"] = drugList
            DrugCheckHelper.checkDrugUsageCompliance(map, DrugComplianceCallback(prescriptionList))

            if (medicineNameCheckList.size > 0) {
                fillFragment?.showMedicineNameCheckList(medicineNameCheckList)
            }
        }


        // 处方排序
        val firstDrug: Prescription? = prescriptionList.firstOrNull()
        // The first drug's current adapter index becomes the base slot. The fallback 1 is reached
        // only for an empty list, where the loops below do nothing.
        val firstDrugPosition = if (firstDrug != null) {
            (sortedItem as QuestionOptionList).sortedListAdapter.indexOf(firstDrug)
        } else {
            1
        }
        prescriptionList.forEach {
            (sortedItem as QuestionOptionList).sortedListAdapter.removeItem(it)
        }
        Collections.sort(prescriptionList, DrugPositionComparator())

        // Example: with the first drug at adapter index 4 and three prescriptions, the sorted rows
        // get position and itemId 4, 5, 6 and number_index 1, 2, 3.
        prescriptionList.indices.forEach { index ->
            val bean = prescriptionList[index]
            bean.position = (index + firstDrugPosition).toLong()
            bean.itemId = "${bean.position}"

            bean.number_index = index + 1
            (sortedItem as QuestionOptionList).sortedListAdapter.insert(bean)
            sortedItem.notifyChange()
        }
    }
}
