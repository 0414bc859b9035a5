package com.elrivia.sun.model

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.alibaba.fastjson.JSON
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.vm.BaseItem
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.ItemAutoInputSearchFill
import com.elrivia.sun.vm.ItemPickImages
import com.elrivia.sun.vm.ItemPickTime
import com.elrivia.sun.vm.ItemTextInput2
import com.elrivia.sun.vm.QuestionOptionList
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness
import com.selnotor.medicalRecord.baseItem.DiagnosisRecord
import com.selnotor.medicalRecord.baseItem.HealthInfo

/**
 * The questionnaire being filled: the list that shows its questions, the order's questionnaire as
 * the server sent it, and the patient record it is filled for (picked, or the order's own).
 */
class QuestionnaireModel(val context: Context?) {

    var recyclerView: RecyclerView? = null

    var data: QuestionnaireModule? = null

    /** The record picked on the page; null until one is picked. */
    var mAppointmentRecord: AppointmentRecord? = null

    /** The record the questionnaire belongs to; 0 when there is none. */
    var recordId: Long = 0L

    /** The order the questionnaire is filled for; 0 when there is none. */
    var appointmentId: Long = 0L

    /** The questions parsed next are questions added to a template (their rows use the inventory layouts). */
    var addquestion: Boolean = false

    /**
     * One row per question into [adapter]: a [QuestionOptionList] keyed by the question's id whose
     * own list holds the question under key "0", numbered from [firstNumber]; its answers are saved
     * under the order item type [orderItemType]. Returns the rows made.
     */
    fun parseQuestion(adapter: SortedListAdapter<*>, questions: List<Questions>, onlyRead: Boolean,
                      orderItemType: String, firstNumber: Int): List<AdapterItem> {
        val rows = ArrayList<AdapterItem>()
        for ((index, question) in questions.withIndex()) {
            val row = QuestionOptionList()
            row.itemId = question.id.toString()
            row.position = (firstNumber + index).toLong()
            row.onlyRead = onlyRead
            row.addquestion = addquestion
            question.itemId = "0"
            question.itemLayoutId = if (addquestion) R.layout.newq_item_question else R.layout.laytou_dt_item_question_title_new
            question.span = 12
            question.questionPosition = (firstNumber + index).toString()
            question.mLocalOrderItemType = orderItemType
            question.adapter = adapter
            row.adapter(context).insert(question)
            row.addQuestionOption(answerRows(question))
            adapter.insert(row)
            rows.add(row)
        }
        return rows
    }

    /**
     * The rows that answer [question], keyed as [QuestionOptionList.saveAnswer] reads them and
     * holding the answers given: a text box per option (FILL, SEARCH_FILL; a symptom-tag FILL first has its tags) or one (DOCTOR_ADVICE), a time per
     * option at "1" and "3" (TIME_SELECT), the diagnosis row (DIAGNOSIS), the pictures given with the picker slot at "99", three a line
     * (PICTURE_UPLOAD), the signs (SIGN). Other types show their
     * title only. Each row keeps the question's answered count.
     */
    private fun answerRows(question: Questions): List<BaseItem> {
        val rows = ArrayList<BaseItem>()
        val options = question.option_list.orEmpty()
        val answers = question.answer_list.orEmpty()
        when (question.question_type) {
            "FILL", "DOCTOR_ADVICE", "SEARCH_FILL" -> {
                val count = if (question.question_type == "DOCTOR_ADVICE") 1 else options.size
                // A symptom-tag question has its tags at "1" and its text boxes from "2".
                val tagged = question.question_type == "FILL" && question.extraType == "SymptomTag"
                if (tagged) rows.add(Illness().also {
                    it.itemId = "1"
                    it.questions = question
                    it.setAnswerList(Illness.getTags(answers.firstOrNull { answer -> !answer.extra.isNullOrEmpty() }?.extra), true)
                })
                for (i in 0 until count) {
                    val option = options.getOrNull(i)
                    val input = if (question.question_type == "SEARCH_FILL") ItemAutoInputSearchFill(R.layout.item_auto_search_fill)
                            else ItemTextInput2(R.layout.item_answer_input)
                    input.itemId = (i + if (tagged) 2 else 1).toString()
                    option?.let {
                        input.optionId = it.id
                        input.hint = it.content
                        if (it.only_number != 0) input.inputType = it.only_number
                        if (it.size > 0) input.maxLength = it.size
                    }
                    input.result = answers.firstOrNull { option == null || it.answer_id == option.id }?.answer_content
                    rows.add(input)
                }
            }
            "TIME_SELECT" -> for ((i, option) in options.take(2).withIndex()) {
                val time = ItemPickTime(R.layout.item_pick_question_time)
                time.itemId = (if (i == 1) 3 else 1).toString()
                time.optionId = option.id
                time.title = option.content
                time.result = answers.firstOrNull { it.answer_id == option.id }?.answer_content
                rows.add(time)
            }
            "DIAGNOSIS" -> {
                val diagnosis = DiagnosisRecord()
                diagnosis.itemId = "1"
                diagnosis.questions = question
                diagnosis.setAnswer(answers.mapNotNull { it.answer_content })
                rows.add(diagnosis)
            }
            "PICTURE_UPLOAD" -> {
                for ((i, answer) in answers.withIndex()) {
                    rows.add(ItemPickImages(R.layout.item_view_image, answer.answer_content).also { it.itemId = (i + 1).toString() })
                }
                rows.add(ItemPickImages(R.layout.item_pick_image, null).also { it.itemId = "99" })
            }
            // the drugs given, a row each, then the row that adds and imports drugs ("98")
            "DOCTOR_PRESCRIPTION", "PRESCRIPTION" -> {
                val drugs = ArrayList<Prescription>()
                for (answer in answers) {
                    if (answer.answer_content?.startsWith("{") == true) {
                        drugs.add(JSON.parseObject(answer.answer_content, Prescription::class.java).also { it.question_type = question.question_type })
                    }
                }
                rows.add(ItemAddPrescription2(R.layout.item_add_prescription).also {
                    it.itemId = "98"
                    it.appointmentId = appointmentId
                    it.recordId = recordId
                })
                rows.addAll(drugs)
            }
            "SIGN" -> rows.add(HealthInfo().also {
                it.itemId = "1"
                it.setAnswer(answers.map { answer -> answer.answer_content })
            })
        }
        for (row in rows) {
            row.span = if (row is ItemPickImages) 4 else 12
            row.position = row.itemId.toLongOrNull() ?: 0L
            if (row is Prescription) ItemAddPrescription2.drugRow(row)
            if (row is ItemTextInput2 || row is ItemPickTime) {
                row.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                        question.answerCount = rows.count { !it.result.isNullOrEmpty() }
                        question.notifyChange()
                    }
                })
            }
        }
        question.answerCount = maxOf(question.answerCount, rows.count {
            if (it is ItemPickImages) it.itemId != "99" else it is Prescription || it !is DiagnosisRecord && !it.result.isNullOrEmpty()
        })
        return rows
    }

    /**
     * The answers of every question row in [adapter], in row order. onlyAnswered leaves out the
     * questions without an answer; withHidden keeps the rows that are hidden.
     */
    fun getAnswer(onlyAnswered: Boolean, adapter: SortedListAdapter<*>, withHidden: Boolean): List<QuestionOrderList> {
        val answers = ArrayList<QuestionOrderList>()
        for (i in 0 until adapter.size()) {
            val item = adapter.get(i) as? QuestionOptionList ?: continue
            if (!withHidden && !item.isVisible) continue
            val answer = item.saveAnswer()
            if (onlyAnswered && answer.answer_list.isNullOrEmpty()) continue
            answers.add(answer)
        }
        return answers
    }
}
