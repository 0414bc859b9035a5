/*
 * Holds the diagnosis entry for a medical record. The primary diagnosis comes back from
 * SelectDiagnosisActivity through a Messenger callback, and the supplementary diagnosis comes from
 * text input. After either one changes, refreshQuestionTitleSelected sets the linked Questions'
 * answerCount to 0 or 1. saveAnswer turns the current state into a single JSON answer. setAnswer
 * and importJoinData rebuild the same state from saved JSON strings.
 */
package com.selnotor.medicalRecord.baseItem

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.util.ButtonUtils
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.vm.BaseItem
import com.selnotor.medicalRecord.SelectDiagnosisActivity
import com.selnotor.medicalRecord.model.Diagnosis

class DiagnosisRecord : BaseItem() {

    var appointData: AppointmentOrderDetail? = null
    var questions: Questions? = null
    var firstDiagnosis = ""
    var secondDiagnosis = ""
    var showDiagnosisTip = false
    var doubtCheck = false
    var diagnosisInfo: DiagnosisInfo? = null
    var onlyRead: Boolean = false
    var selectDiagnosisInfo: Diagnosis? = null


    fun addDiagnosisPage(v :View) {
        // record_id is added only when appointData is present, so the selection screen may start
        // without it.
        val intent = Intent(v.context, SelectDiagnosisActivity::class.java)
        appointData?.apply {
            intent.putExtra("record_id", record_id)
        }
        // Handler() binds to the calling thread's Looper. The launched screen can therefore send
        // results back through the Messenger, and they are handled on this thread.
        intent.putExtra("HANDLER", Messenger(Handler(DiagnosisMessageCallback(this))))
        v.context.startActivity(intent)
    }


    override fun getItemLayoutId(): Int {
        return if (onlyRead) R.layout.layout_baseitem_diagnosis_read else R.layout.layout_baseitem_diagnosis
    }

    /**
     * Only messages with what == 1 are acted on. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private class DiagnosisMessageCallback(private val diagnosisView: DiagnosisRecord) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> {
                    val data = msg.data.getString("DATA")
                    // If parsing yields null, the return happens before the assignment, so the
                    // earlier selection and firstDiagnosis stay unchanged.
                    diagnosisView.selectDiagnosisInfo = JacksonUtils.fromJson(data, Diagnosis::class.java)
                            ?: return false
                    diagnosisView.refreshDiagnosis()
                }
            }
            return false
        }
    }

    fun afterInputChanged(
            newInputEditable: Editable, view: View?) {
        // This only updates the answered count and does not call notifyChange, so the bound view
        // is not refreshed from here.
        secondDiagnosis = newInputEditable.toString().trim()
        refreshQuestionTitleSelected()
    }

    fun changeDoubtCheck() {
        doubtCheck = !doubtCheck
        notifyChange()
    }

    fun edit(v: View) {
        if(ButtonUtils.isFastDoubleClick(v.id)) return
    }

    /**
     * True only when both the selected and the supplementary diagnosis are empty.
     */
    fun isEmptyDiagnosis(): Boolean {
        return TextUtils.isEmpty(firstDiagnosis) && TextUtils.isEmpty(secondDiagnosis)
    }

    fun isEmptyFirstDiagnosis(): Boolean {
        return TextUtils.isEmpty(firstDiagnosis)
    }

    fun importJoinData(response: List<String>?) {
        setAnswer(response)
    }

    fun refreshDiagnosis() {
        // A selection whose name is null also clears firstDiagnosis to "".
        firstDiagnosis = if (selectDiagnosisInfo != null) {
            selectDiagnosisInfo?.name ?: ""
        } else {
            ""
        }
        notifyChange()
        refreshQuestionTitleSelected()
    }

     fun refreshQuestionTitleSelected() {
        // Either field counts as answered. For example, firstDiagnosis "" with secondDiagnosis
        // "cough" gives answerCount 1.
        if (TextUtils.isEmpty(firstDiagnosis) && TextUtils.isEmpty(secondDiagnosis)) {
            questions?.answerCount = 0
            questions?.notifyChange()
        } else {
            questions?.answerCount = 1
            questions?.notifyChange()
        }
    }

    fun  saveAnswer(): ArrayList<AnswerList>? {
        val answerList = ArrayList<AnswerList>()
        // With nothing selected, the typed firstDiagnosis is stored with id 0. This object stays
        // in the field, so later calls reuse it.
        if (selectDiagnosisInfo == null) {
            selectDiagnosisInfo = Diagnosis()
            selectDiagnosisInfo?.name = firstDiagnosis
            selectDiagnosisInfo?.id = 0
        }
        if (diagnosisInfo == null) {
            // An existing diagnosisInfo, for example one parsed in setAnswer, is reused, so any of
            // its fields not set below keep their parsed values.
            diagnosisInfo = DiagnosisInfo()
        }
        diagnosisInfo?.diagnosis = selectDiagnosisInfo?.name  //诊断名称
        diagnosisInfo?.suspected_diagnosis = doubtCheck  //是否为疑似诊断
        diagnosisInfo?.diagnosis_id = selectDiagnosisInfo?.id ?: 0  //诊断Id
        diagnosisInfo?.other_diagnosis = secondDiagnosis  //补充诊断，非标准诊断
        // The result is always a one-element list whose entry has answer_id 0. It is never null,
        // even though the return type allows it.
        val answer = JSON.toJSONString(diagnosisInfo)
        val answerListItem = AnswerList()
        answerListItem.answer_content = answer
        answerListItem.answer_id = 0
        answerList.add(answerListItem)
        return answerList
    }


    fun setAnswer(response: List<String>?) {
        if (response == null) {
            return
        }
        if (response.isEmpty()) {
            return
        }
        // Each non-empty entry overwrites the previous state, so the last one wins. For example,
        // ["", a, b] ends with b's values.
        for (i in response.indices) {
            val answer = response[i]
            if (TextUtils.isEmpty(answer)) {
                continue
            }
            diagnosisInfo = JSON.parseObject(answer, DiagnosisInfo::class.java)
            if (selectDiagnosisInfo == null) {
                selectDiagnosisInfo = Diagnosis()
            }
            // Filling selectDiagnosisInfo here means a later saveAnswer keeps this id instead of
            // rebuilding the selection with id 0.
            selectDiagnosisInfo?.name = diagnosisInfo?.diagnosis
            selectDiagnosisInfo?.id = diagnosisInfo?.diagnosis_id ?: 0
            doubtCheck = diagnosisInfo?.suspected_diagnosis ?: false
            secondDiagnosis = diagnosisInfo?.other_diagnosis ?: ""
            // This copies the restored name into firstDiagnosis, notifies the view and updates the
            // question count on each pass.
            refreshDiagnosis()
        }
    }

}
