package com.selnotor.questionnaire

import androidx.lifecycle.ViewModel
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.selnotor.common.util.showToast
import io.ganguo.library.dialog.LoadingDialogUtils

/**
 * Saves the questionnaire page of an order: the patient's weight and basic signs go to the record
 * first, then the answers of the questions shown in [EditQuestionnaireHelper.questionModel].
 */
class QuestionnaireViewModel : ViewModel() {

    /** Where the page was opened from; 10 asks the user to pick the patient on the page. */
    var from: Int = 0

    /** The order the questionnaire is filled for. */
    var appointmentDetailData: AppointmentOrderDetail? = null

    /** The questionnaire's type (QuestionnaireType). */
    var type: String = "PATIENT"

    fun saveSignInfo(recordId: Long, weight: String?, sign: String?) {
        val params = hashMapOf<String, Any>("id" to recordId)
        weight?.takeIf { it.isNotBlank() }?.let { params["weight"] = it }
        sign?.takeIf { it.isNotBlank() }?.let { params["sign_info"] = it }
        ServiceFactory.of(ProfileModule::class.java).editRecord(params)
            .enqueue(object : ApiCallback<AppointmentRecord>() {
                override fun handleResponse(data: AppointmentRecord?) {
                    saveQuestion()
                }

                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    LoadingDialogUtils.hideMaterLoading()
                    showToast(message)
                }
            })
    }

    fun saveQuestion() {
        val model = EditQuestionnaireHelper.questionModel
        val adapter = model?.recyclerView?.adapter as? SortedListAdapter<*>
        val body = hashMapOf<String, Any>(
            "appointment_id" to (appointmentDetailData?.id ?: 0L),
            "type" to type,
            "question_list" to (if (model != null && adapter != null) model.getAnswer(false, adapter, false) else emptyList())
        )
        ServiceFactory.of(QuestionModule::class.java).saveQuestionnaire(body)
            .enqueue(object : ApiCallback<String>() {
                override fun handleResponse(data: String?) {
                    LoadingDialogUtils.hideMaterLoading()
                    showToast("保存成功")
                    EditQuestionnaireHelper.activity?.finish()
                }

                override fun onFailureCode(code: Int, message: String?) {
                    super.onFailureCode(code, message)
                    LoadingDialogUtils.hideMaterLoading()
                    showToast(message)
                }
            })
    }
}
