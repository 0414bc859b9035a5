/*
 * A list item holding answers to five health-history questions, each as a selected option number,
 * with free text kept for two of them. Click and text-input handlers update these fields and call
 * notifyChange so bound views refresh. setAnswer fills the fields from JSON answer strings, and
 * saveAnswer turns them back into one JSON answer entry per question. The onlyRead flag chooses
 * between the editable and the read-only layout.
 */
package com.selnotor.medicalRecord.baseItem

import android.text.Editable
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.vm.BaseItem
import com.selnotor.medicalRecord.model.MedicalHistoryAnswer

class HealthInfo : BaseItem() {
    /**
     * Selected option for each question, written by pastEnvoyClick and setAnswer and read by
     * saveAnswer; each stays 0 until set.
     */
    var pastEnvoy: Int = 0
    var allergy: Int = 0
    var liver: Int = 0
    var kidney: Int = 0
    var marry: Int = 0
    var pastEnvoyText: String = ""
    var allergyText: String = ""
    /**
     * Decides which layout getItemLayoutId returns, so set it before the layout is requested.
     */
    var onlyRead: Boolean = false
    var appointData: AppointmentOrderDetail? = null

    override fun getItemLayoutId(): Int {
        return if (onlyRead) R.layout.layout_baseitem_healthinfo_read else R.layout.layout_baseitem_healthinfo
    }

    // itemType selects which question the chosen option belongs to
    fun pastEnvoyClick(num: Int, itemType: Int) {
        // An itemType of 1 or above 5 changes nothing but still notifies; for example,
        // pastEnvoyClick(2, 3) sets liver to 2.
        when (itemType) {
            0 -> pastEnvoy = num
            2 -> allergy = num
            3 -> liver = num
            4 -> kidney = num
            5 -> marry = num
        }
        notifyChange()
    }

    /**
     * itemType is not used here; the text is trimmed, so "  abc " is stored as "abc".
     */
    fun allergyInputChanged(newInputEditable: Editable, itemType: Int) {
        allergyText = newInputEditable.toString().trim()
        notifyChange()
    }

    fun pastEnvoyInputChanged(newInputEditable: Editable, itemType: Int) {
        pastEnvoyText = newInputEditable.toString().trim()
        notifyChange()
    }

    fun setAnswer(response: List<String?>?) {
        // An empty list returns without notifying, while a null list skips the loop and still
        // reaches notifyChange.
        if (response != null && response.isEmpty()) {
            return
        }
        response?.forEach result@{ item ->
            if (TextUtils.isEmpty(item)) return@result
            val answer = JSON.parseObject<MedicalHistoryAnswer>(item, MedicalHistoryAnswer::class.java)
            // Answers whose type matches none of the five keys are ignored, and a later entry of
            // the same type overwrites an earlier one.
            when (answer.type) {
                "PastMedicalHistory" -> {
                    pastEnvoy = answer.check_num
                    pastEnvoyText = answer.text?:""
                }
                "AllergyHistory" -> {
                    allergy = answer.check_num
                    allergyText = answer.text ?: ""
                }
                "LiverFunction" -> liver = answer.check_num
                "KidneyFunction" -> kidney = answer.check_num
                "Fertility" -> marry = answer.check_num
            }
        }
        notifyChange()
    }

    /**
     * Always returns exactly five entries, in key order, and never null.
     */
    fun saveAnswer(): ArrayList<AnswerList>? {
        val list: ArrayList<AnswerList> = ArrayList()
        val keys = arrayListOf("PastMedicalHistory", "AllergyHistory", "LiverFunction", "KidneyFunction", "Fertility")
        for (key in keys) {
            val answer = MedicalHistoryAnswer()
            answer.type = key
            when (answer.type) {
                "PastMedicalHistory" -> {
                    answer.check_num = pastEnvoy
                    answer.text = pastEnvoyText
                }
                "AllergyHistory" -> {
                    answer.check_num = allergy
                    answer.text = allergyText
                }
                "LiverFunction" -> {
                    answer.check_num = liver
                    // Only the first two questions carry text, so the other three always save an
                    // empty string.
                    answer.text = ""
                }
                "KidneyFunction" -> {
                    answer.check_num = kidney
                    answer.text = ""
                }
                "Fertility" -> {
                    answer.check_num = marry
                    answer.text = ""
                }
            }
            list.add(AnswerList().apply {
                answer_content = JSON.toJSONString(answer)
                // Every entry is saved with answer_id 0.
                answer_id = 0
            })
        }
        return list
    }
}
