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
import com.elrivia.sun.vm.QuestionOptionList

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
            question.itemLayoutId = R.layout.newq_item_question
            question.span = 12
            question.questionPosition = (firstNumber + index).toString()
            question.mLocalOrderItemType = orderItemType
            question.adapter = adapter
            row.adapter(context).insert(question)
            adapter.insert(row)
            rows.add(row)
        }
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
