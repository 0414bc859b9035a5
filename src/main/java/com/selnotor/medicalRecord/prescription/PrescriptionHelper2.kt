/*
 * Builds display strings for prescriptions and looks up questionnaire answers. getLabel2 turns a
 * Prescription into a dose label: either frequency plus per-slot doses, or one line per titration
 * stage with its day range. It then appends the usage. Slot names come from
 * PrescriptionHandler.keys, paired by index with the values PrescriptionHandler returns.
 */
package com.selnotor.medicalRecord.prescription

import android.text.TextUtils
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.KLog
import com.elrivia.sun.vm.TitrationList
import io.ganguo.library.util.NumberUtils

class PrescriptionHelper2 {
    companion object {
        /**
         * Returns the answer_list of the first order entry whose questionnaire_item_id matches a
         * question of this type. A matching question with no order entry lets the search go on to
         * later ones. When nothing matches or either list is empty, a new empty list is returned.
         */
        @JvmStatic
        fun getAnswerList(response: QuestionnaireModule, questionType: String): MutableList<AnswerList> {
            val questionList: MutableList<Questions> = response.questionnaire_item_list
            val orderList: MutableList<QuestionOrderList> = response.question_order_list
            if (orderList.isNotEmpty() && questionList.isNotEmpty()) {
                for (item in questionList) {
                    if (questionType == item.question_type) {
                        for (order in orderList) {
                            if (item.id == order.questionnaire_item_id) {
                                return order.answer_list
                            }
                        }
                    }
                }
            }
            return mutableListOf()
        }

        /**
         * The result is never null. An exception outside the per-stage handlers leaves it an empty
         * string and discards the partial label, for example when keys has fewer entries than a
         * dose list.
         */
        fun getLabel2(data: Prescription): String? {
            var json = ""
            try {
                val alllabel = StringBuilder()
                if (data.titration == null || data.titration.size == 0) {
                    // Frequency heads the label with a | separator unless it is empty or equals
                    // 每天.
                    if (!TextUtils.isEmpty(data.frequency) && "每天" != data.frequency) {
                        alllabel.append(data.frequency).append("|")
                    }
                    if ("TIMES" == data.frequency_type) {
                        alllabel.append(PrescriptionHandler.getNecessary(data))
                    } else {
                        val list = PrescriptionHandler.numbers(data)
                        if (list != null) {
                            for (i in 0..(list.size - 1)) {
                                if (list[i] != null && list[i] != "") {
                                    try {
                                        // Only values parsing to a number above zero are shown;
                                        // one that fails to parse is skipped and the loop goes on.
                                        if (java.lang.Double.parseDouble(list[i]) > 0) {
                                            alllabel.append(PrescriptionHandler.keys[i]).append(list[i]).append(data.drug_unit).append(",")
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Removes the last character whenever the label is not empty; after
                            // any dose entry that is its trailing comma.
                            if (!TextUtils.isEmpty(alllabel)) {
                                alllabel.deleteCharAt(alllabel.length - 1)
                            }
                        }
                    }
                } else if (data.titration.size > 0) {
                    val json1 = TitrationList.formatSelectedItemTextToServiceTitrationFrequencyValueString(data.frequency)
                    // Covers indices 0 to size-2, so every stage except the last. With one stage
                    // the range is empty and only the final block runs.
                    for (j in 0..(data.titration.size - 1) - 1) {
                        try {
                            val start = NumberUtils.toLong(data.titration.get(j + 1).take_medicine_days)
                            // A stage ends the day before the next starts. Stages starting on days
                            // 1 and 8 give the range 1-7.
                            val stop = (start - 1)
                            alllabel.append(data.titration.get(j).take_medicine_days + "-" + stop)
                            alllabel.append(json1 + ",")
                            val list = PrescriptionHandler.titrationNumbers(
                                    data.titration.get(j))
                            if (list != null) {
                                run {
                                    var i = 0
                                    while (i <= list.size - 1) {
                                        if (!TextUtils.isEmpty(list.get(i)))
                                            alllabel.append(
                                                    PrescriptionHandler.keys[i]).append(
                                                    list.get(i)).append(data.drug_unit)
                                                    .append(",")
                                        i++
                                    }
                                }
                                // Drops the trailing comma. If no value was appended, this removes
                                // the comma written after the frequency text.
                                alllabel.deleteCharAt(alllabel.length - 1)
                            }
                            alllabel.append("\n")
                        } catch (e: Exception) {
                            KLog.e(e)
                        }

                    }
                    val lastitration = data.titration.size - 1
                    // The last stage runs to the prescription's total take_medicine_days. With 14
                    // days and a last stage starting on day 8, the line reads 8-14.
                    var stop = NumberUtils.toLong(data.take_medicine_days)
                    alllabel.append(data.titration.get(lastitration).take_medicine_days + "-" + stop)
                    alllabel.append(json1 + ",")
                    val list = PrescriptionHandler.titrationNumbers(
                            data.titration.get(lastitration))
                    if (list != null) {
                        var i = 0
                        while (i <= list.size - 1) {
                            if (!TextUtils.isEmpty(list.get(i)))
                                alllabel.append(PrescriptionHandler.keys[i]).append(
                                        list.get(i)).append(data.drug_unit).append(",")
                            i++
                        }
                        alllabel.deleteCharAt(alllabel.length - 1)
                    }
                }
                // Usage is appended after a | unless it is empty or 口服.
                if (!TextUtils.isEmpty(data.usage) && "口服" != data.usage) {
                    alllabel.append(data.usage.let { "|".plus(it) })
                }
                // A label whose text is the literal string null becomes empty.
                json = if ("null" != alllabel.toString()) alllabel.toString() else ""
            } catch (e: Exception) {
                KLog.e(e)
            }

            return json
        }

        /**
         * Returns spec when it is set and not -1. Otherwise it returns specification + unit text +
         * / + drug_unit. The result is empty when specification is empty, when drug_unit is 毫克, 克
         * or 微克, or when no unit text is found.
         */
        @JvmStatic
        fun getUnit2(data: Prescription) : String? {
            val units  = PrescriptionHandler.getChineseUnit(data.units)

            if (!TextUtils.isEmpty(data.spec) && "-1" != data.spec) {
                return data.spec
            } else {
                if (TextUtils.isEmpty(data.specification) || data.drug_unit == "毫克" || data.drug_unit == "克" || data.drug_unit == "微克") {
                    return ""
                } else if (data.specification == "-1") {
                    // A specification of -1 shows as 1s only for the doctor role.
                    if (RoleHelper.isDoctor()) {
                        return "1s"
                    } else {
                        return ""
                    }
                } else {
                    if (!TextUtils.isEmpty(units)) {
                        return "${data.specification}$units/${data.drug_unit}"
                    }
                    return ""
                }
            }
        }

        /**
         * 备注信息
         */
        @JvmStatic
        fun getRemarkLabel(data: Prescription) : String? {
            // Returns the remark unchanged, or an empty string when it is null or empty, so
            // callers never get null.
            val alllabel = StringBuilder()
            if (data.remark != null && data.remark != "") {
                alllabel.append(data.remark)
            }
            return alllabel.toString()
        }
    }

}
