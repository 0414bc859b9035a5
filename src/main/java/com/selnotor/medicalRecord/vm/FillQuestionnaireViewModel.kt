/*
 * Loads questionnaire, prescription and follow-up data for a fill screen through services built by
 * ServiceFactory, and publishes each result to a MutableLiveData field for the screen to observe.
 * Most methods signal loading by posting an empty string to bindShowLoading before a request and
 * to bindHideLoading when it ends. getDetail and getQuestionList instead drive LoadingDialogUtils
 * directly with a Context. continuedToCheck leads either to orderToFill or to
 * createPrescriptionOrder, and createPrescriptionOrder also ends in orderToFill, which hands the
 * ids to the shared continueHelper. createFollowOrder chains a second request for the new order's
 * detail, and all results arrive through postValue, so observers see them on the main thread.
 */
package com.selnotor.medicalRecord.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.ImGiveMsgResult
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.AfterServiceModule
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.medicalRecord.helper.PrescriptionFillHelper
import com.selnotor.medicalRecord.model.AppointmentFillData
import io.ganguo.library.dialog.LoadingDialogUtils

class FillQuestionnaireViewModel : BaseViewModel() {

    /**
     * Set only by getDetail, and only when its response is non-null.
     */
    val bindDrugData = MutableLiveData<SeTempInfo>()

    /**
     * One helper instance serves every orderToFill call made by this ViewModel.
     */
    private var continueHelper = PrescriptionFillHelper()

    /**
     * The payload here and in bindHideLoading is always an empty string; observers react to the
     * event, not the value.
     */
    val bindShowLoading = MutableLiveData<String>()
    val bindHideLoading = MutableLiveData<String>()
    val bindToFillPage = MutableLiveData<AppointmentFillData>()
    val bindQuestionList = MutableLiveData<QuestionnaireModule>()
    val bindLastDiagnosis = MutableLiveData<List<String>>()
    val bindCheckInServiceOrder = MutableLiveData<Boolean>()
    val bindToNewFollowDetail = MutableLiveData<AppointmentOrderDetail>()
    val bindMedicalRecordInfo = MutableLiveData<AppointmentRecord>()
    /**
     * Success is signalled with an empty string; bingGiveMsgFailure carries the server message
     * instead.
     */
    val bingGiveMsg = MutableLiveData<String>()
    val bingGiveMsgFailure = MutableLiveData<String>()
    val bindDrugDelaySendModelInfo = MutableLiveData<PrescriptionDrugDelaySendModel>()


    /**
     * A null tid is sent as an empty string, and appointmentId is sent unchanged.
     */
    fun checkHasGiveMsg(tid: String?, appointmentId: Long) {
        ServiceFactory.of(ImModule::class.java).also { im ->
            bindShowLoading.postValue("")
            im.checkHasGiveMsg(hashMapOf<String, Any>("tid" to (tid ?: ""), "appointment_id" to appointmentId)).enqueue(object : ApiCallback<ImGiveMsgResult>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    bindHideLoading.postValue("")
                    // With a null message the loading indicator is hidden but no failure event is
                    // posted.
                    msg?.let {
                        bingGiveMsgFailure.postValue(msg)
                    }
                }

                // Success is posted whatever the response holds, including null.
                override fun handleResponse(response: ImGiveMsgResult?) {
                    bindHideLoading.postValue("")
                    bingGiveMsg.postValue("")
                }
            })
        }

    }


    fun checkInServiceOrder(recordId: Long, appointmentId: Long) {

        ServiceFactory.of(TemplateModule::class.java).also { module ->
            bindShowLoading.postValue("")
            val call = module.checkRecord(recordId, appointmentId)
            call.enqueue(object : ApiCallback<JBCheckRecord>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    bindHideLoading.postValue("")
                }

                override fun handleResponse(response: JBCheckRecord?) {
                    bindHideLoading.postValue("")
                }
            })
        }

    }


    /**
     * copyId goes into the second checkRecord argument, where checkInServiceOrder passes an
     * appointment id.
     */
    fun continuedToCheck(recordId: Long, copyId: Long) {
        ServiceFactory.of(TemplateModule::class.java).also { module ->
            bindShowLoading.postValue("")
            val call = module.checkRecord(recordId, copyId)
            call.enqueue(object : ApiCallback<JBCheckRecord>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    bindHideLoading.postValue("")
                    // Null and empty messages produce no toast; only the loading indicator is
                    // hidden.
                    if (msg != null && !TextUtils.isEmpty(msg)) {
                        ToastTips.show(msg)
                    }
                }

                override fun handleResponse(response: JBCheckRecord?) {
                    bindHideLoading.postValue("")
                    // A null response hides the loading indicator and then stops, so neither
                    // follow-up request runs.
                    if (response != null) {
                        response.also { item ->
                            if (item.hasInServiceAppointment) {
                                orderToFill(recordId, item.getAppointment_id(), copyId, 0, arrayListOf())
                            } else {
                                createPrescriptionOrder(recordId, copyId)
                            }
                        }
                    }
                }
            })
        }
    }

    fun createFollowOrder(recordId: Long, appointmentId: Long) {
        ServiceFactory.of(AfterServiceModule::class.java).also { module ->
            bindShowLoading.postValue("")
            // The new follow-up is linked to the record and to the appointment it follows from.
            module.requestService(hashMapOf("record_id" to recordId, "relation_appointment_id" to appointmentId)).enqueue(object : ApiCallback<Long>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    bindHideLoading.postValue("")
                    // A null message skips the toast entirely, even for code 1101009.
                    msg?.let {

                        var message = msg

                        // Code 1101009 always replaces the server text with a fixed message. Any
                        // other code keeps the server text, and only an empty one falls back to a
                        // message that embeds the code, so code 500 with "" shows a message
                        // containing "(500)".
                        when (code) {
                            1101009 -> {
                                message = "患者与您存在预约关系，不能发起随访。"
                            }
                            else -> {
                                if (TextUtils.isEmpty(message)) {
                                    message = "发起随访失败(${code})，请重试!"
                                }

                            }
                        }

                        ToastUtils.showMessage(message)
                    }
                }

                override fun handleResponse(response: Long?) {
                    // The response is the new order's id, which is used to fetch the full order
                    // detail.
                    response?.let {
                        // The loading indicator stays up until the detail request finishes, and the
                        // detail is posted as received, even if it is null.
                        ServiceFactory.of(AppointmentModule::class.java).appointmentOrderDetail(it.toLong()).enqueue(object : ApiCallback<AppointmentOrderDetail>() {
                            override fun onFailureCode(code: Int, msg: String?) {
                                super.onFailureCode(code, msg)
                                bindHideLoading.postValue("")
                            }

                            override fun handleResponse(detail: AppointmentOrderDetail?) {
                                bindHideLoading.postValue("")
                                bindToNewFollowDetail.postValue(detail)
                            }
                        })
                    }
                    // Without an id no detail request is sent, so the loading indicator must be
                    // hidden here.
                    if (response == null) {
                        bindHideLoading.postValue("")
                    }
                }
            })
        }
    }

    fun createPrescriptionOrder(recordId: Long, copyId: Long) {
        // Loading is signalled before the request is built.
        bindShowLoading.postValue("")
        ServiceFactory.of(TemplateModule::class.java).also { module ->
            val map = hashMapOf<String, Any>()
            // The order is created with invite type "NONE" for the given record.
            map["invite_type"] = "NONE"
            map["record_id"] = recordId
            module.prescription(map).enqueue(object : ApiCallback<AppointmentOrderDetail>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    bindHideLoading.postValue("")
                    if (msg != null && !TextUtils.isEmpty(msg)) {
                        ToastTips.show(msg)
                    }
                }

                // The id of the created order, not recordId, becomes the order id passed to
                // orderToFill.
                override fun handleResponse(response: AppointmentOrderDetail?) {
                    if (response != null) {
                        response.also { item ->
                            orderToFill(recordId, item.getId(), copyId, 0, arrayListOf())
                        }
                    }
                }
            })
        }
    }

    /**
     * Uses a dialog bound to the given Context rather than the loading LiveData events.
     */
    fun getDetail(context: Context, id: Long) {
        ServiceFactory.of(TemplateModule::class.java).also { module ->
            LoadingDialogUtils.showSunLoading(context)
            module.getDetail(id).enqueue(object : ApiCallback<SeTempInfo>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    LoadingDialogUtils.hideMaterLoading()
                    // Only null is filtered here, so an empty message still reaches ToastTips.
                    if (msg != null) {
                        ToastTips.show(msg)
                    }
                }

                override fun handleResponse(response: SeTempInfo?) {
                    LoadingDialogUtils.hideMaterLoading()
                    if (response != null) {
                        bindDrugData.postValue(response)
                    }
                }
            })
        }
    }

    /**
     * Sends no loading events and does no failure handling of its own; a null response leaves
     * bindDrugDelaySendModelInfo unchanged.
     */
    fun getDrugDelaySendModelInfo() {
        ServiceFactory.of(ProfileModule::class.java).toSetDoctorVisitPhoneSetting().enqueue(object : ApiCallback<PrescriptionDrugDelaySendModel>() {
            override fun handleResponse(response: PrescriptionDrugDelaySendModel?) {
                response?.let {
                    bindDrugDelaySendModelInfo.postValue(it)
                }
            }
        })
    }

    /**
     * Same pattern: a null response is dropped and nothing else is signalled.
     */
    fun getMedicalRecordInfo(recordId: Long) {
        ServiceFactory.of(ProfileModule::class.java).getMedicalRecordInfo(recordId).enqueue(object : ApiCallback<AppointmentRecord>() {
            override fun handleResponse(response: AppointmentRecord?) {
                response?.let {
                    bindMedicalRecordInfo.postValue(it)
                }
            }
        })
    }

    fun getQuestionList(context: Context, appointmentId: Long, importAppointmentId: Long, questionSortType: String) {
        ServiceFactory.of(QuestionModule::class.java).also { module ->
            LoadingDialogUtils.showSunLoading(context)

            // An import id above zero selects the import variant. For example, 0 or a negative id
            // falls back to the plain questionnaire call, and both calls send the role "DOCTOR"
            // with the flag false.
            val call = if (importAppointmentId > 0) {
                module.getQuestionnaireWithImportAppointmentId(appointmentId, importAppointmentId, "DOCTOR", questionSortType, false)
            } else {
                module.getQuestionnaire(appointmentId, "DOCTOR", questionSortType, false)
            }
            call.enqueue(object : ApiCallback<QuestionnaireModule>() {
                override fun handleResponse(response: QuestionnaireModule?) {
                    // The success path hides the dialog here; ApiCallback hides it on failure.
                    LoadingDialogUtils.hideMaterLoading()
                    if (response != null) {
                        bindQuestionList.postValue(response)
                    }
                }
            })
        }
    }

    /**
     * Chooses the same request as getQuestionList but shows and hides no loading dialog.
     */
    fun getQuestionListNoLoading(context: Context, appointmentId: Long, importAppointmentId: Long, questionSortType: String) {
        ServiceFactory.of(QuestionModule::class.java).also { module ->
            val call = if (importAppointmentId > 0) {
                module.getQuestionnaireWithImportAppointmentId(appointmentId, importAppointmentId, "DOCTOR", questionSortType, false)
            } else {
                module.getQuestionnaire(appointmentId, "DOCTOR", questionSortType, false)
            }
            call.enqueue(object : ApiCallback<QuestionnaireModule>() {
                override fun handleResponse(response: QuestionnaireModule?) {
                    if (response != null) {
                        bindQuestionList.postValue(response)
                    }
                }
            })
        }
    }

    fun importPatientLastDiagnosis(context: Context, appointmentId: Long) {
        ServiceFactory.of(QuestionModule::class.java).import_patient_last_diagnosis(appointmentId).enqueue(object : ApiCallback<List<String>>() {
            // An empty list is not posted, so observers keep any earlier diagnosis list.
            override fun handleResponse(response: List<String>) {
                if (!response.isEmpty()) {
                    bindLastDiagnosis.postValue(response)
                }
            }
        })
    }


    /**
     * Every continuation is tagged "DrugContinuedOrder". The callers in this class always pass
     * template 0 and an empty drug list.
     */
    fun orderToFill(recordId: Long, id: Long, copyId: Long, templateId: Long, carList: List<Prescription>) {
        continueHelper.continueToFillPage(recordId, id, copyId, templateId, "DrugContinuedOrder", carList)
    }

}
