/*
 * Loads the doctor's questionnaire for an appointment behind a loading dialog and posts any
 * non-null result to bindQuestionList. Unlike FillQuestionnaireViewModel, it always uses the
 * import variant of the request.
 */
package com.selnotor.medicalRecord.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.QuestionModule
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.dialog.LoadingDialogUtils

class FillRecordViewModel : BaseViewModel() {
    val bindQuestionList = MutableLiveData<QuestionnaireModule>()

    fun getQuestionList(context: Context, appointmentId: Long, importAppointmentId: Long, questionSortType: String) {
        ServiceFactory.of(QuestionModule::class.java).also { module ->
            LoadingDialogUtils.showSunLoading(context)
            // importAppointmentId is passed as given, even when it is 0 or negative.
            val call = module.getQuestionnaireWithImportAppointmentId(appointmentId, importAppointmentId, "DOCTOR", questionSortType, false)
            call.enqueue(object : ApiCallback<QuestionnaireModule>() {
                override fun handleResponse(response: QuestionnaireModule?) {
                    // A response closes the dialog here; ApiCallback closes it on a failure.
                    LoadingDialogUtils.hideMaterLoading()
                    if (response != null) {
                        bindQuestionList.postValue(response)
                    }
                }
            })
        }
    }

}
