/*
 * Routes a prescription cart into the medical record fill page by several entry paths. The charge
 * path loads the appointment order detail, then imports all questionnaire answers and appends each
 * prescription as a JSON answer to DOCTOR_PRESCRIPTION questions. The result is serialized to one
 * JSON string, which is either posted on the event bus for the drug selection screen or passed
 * with the order detail to AppointmentDetailActivity. The from field is read when each entry
 * method runs and is forwarded into the page intent and the other helpers, so callers set it
 * first.
 */
package com.selnotor.medicalRecord.helper

import android.app.Activity
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ImportAllQuestionsModel
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.event.ActivityActionEvent
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.model.QuestionnaireModelUtils
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.EntryHandleHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdContinueHelper
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.manager.AppStateManager
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.dialog.LoadingDialogUtils
import io.ganguo.library.event.bus.BusProvider

/**
 * 处方单跳转到填写页面的辅助方法
 */
class PrescriptionFillHelper {
    /**
     * First step of the charge chain: it carries every input the second request needs and forwards
     * them, with the received order detail, into ImportAllQuestionsCallback.
     */
    class QuestionImportCallback(private val appointmentId: Long,
                                 private val copyId: Long,
                                 private val templateId: Long,
                                 private val carList: List<Prescription>,
                                 private val inType: String,
                                 private val activity: Activity,
                                 private val helper: PrescriptionFillHelper) : ApiCallback<AppointmentOrderDetail>() {
        override fun onFailureCode(code: Int, message: String?) {
            super.onFailureCode(code, message)
            if (message != null && !TextUtils.isEmpty(message)) {
                ToastTips.show(message)
            }
        }

        override fun handleResponse(response: AppointmentOrderDetail?) {
            // A null detail ends the chain here, so the dialog shown by
            // continueToFillPageAndCharge is closed before returning.
            val body = response ?: run {
                LoadingDialogUtils.hideMaterLoading()
                return
            }
            // The next callback reassigns its own field, not this local.
            var jsonStr = ""
            ServiceFactory.of(QuestionModule::class.java)
                .import_questions_and_addition(
                    QuestionnaireModelUtils
                        .createImportQuestionsBody(
                            appointmentId,
                            copyId,
                            "ALL",
                            templateId,
                            true,
                            true
                        )
                )
                .enqueue(ImportAllQuestionsCallback(carList, jsonStr, inType, activity, helper, body))
        }

        /**
         * Second step of the chain: it turns the imported questions into the fill-page JSON. The
         * response field holds the order detail from the first step; inside handleResponse the
         * parameter shadows it, which is why the last call uses this.response.
         */
        internal class ImportAllQuestionsCallback(private val carList: List<Prescription>,
                                                  private var jsonStr: String,
                                                  private val inType: String,
                                                  private val activity: Activity,
                                                  private val helper: PrescriptionFillHelper,
                                                  private val response: AppointmentOrderDetail) : ApiCallback<ImportAllQuestionsModel>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                if (message != null && !TextUtils.isEmpty(message)) {
                    ToastTips.show(message)
                }
            }

            override fun handleResponse(response: ImportAllQuestionsModel?) {
                // The dialog is closed before the null check, so a null model still leaves no
                // dialog showing.
                LoadingDialogUtils.hideMaterLoading()
                val body = response ?: return
                //将之前存在的用药处方单解析出来，然后将药品插入解析出来,还得注意是不是空数据
                val allImportQuestionsAndAnswers = body.allImportQuestionsAndAnswers
                val importList: MutableList<ImportQuestions> = ArrayList()
                allImportQuestionsAndAnswers.forEach { item ->
                    val addAllAnswers = ImportQuestions().apply {
                        question = item.question
                        answer_list = item.answer_list
                        question_id = item.question_id
                        questionnaire_item_id = item.questionnaire_item_id
                        type = item.type
                    }
                    // Prescriptions are appended only to DOCTOR_PRESCRIPTION questions. Each
                    // becomes one answer holding its fastjson serialization, so a cart of 3 adds 3
                    // answers to each such question.
                    if (carList.isNotEmpty() && "DOCTOR_PRESCRIPTION" == item.type) {
                        val temList = mutableListOf<Prescription>()
                        for (prescription in carList) {
                            temList.add(prescription)
                        }
                        temList.forEach { it ->
                            val answer = com.elrivia.sun.entity.AnswerList()
                            answer.answer_content = JSON.toJSONString(it)
                            addAllAnswers.answer_list.add(answer)
                        }
                    }
                    importList.add(addAllAnswers)
                }
                // An empty import list yields an empty string rather than an empty JSON array; if
                // serialization throws, jsonStr keeps its previous value.
                try {
                    val list = importList
                    jsonStr = if (list.size > 0) {
                        JSON.toJSONString(list)
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // FillToAddDrug posts the JSON keyed by the starting activity's hash code, then
                // closes the top activity only when it is a SelectDrugActivity. Any other inType
                // opens the fill page instead.
                if (inType == "FillToAddDrug") {
                    BusProvider.post(ActivityActionEvent(activity.hashCode(), "fill_to_add_drug_all", this.jsonStr))
                    val activity = AppStateManager.getTopActivityRef()?.get() ?: return
                    if (activity is SelectDrugActivity) {
                        activity.finish()
                    }
                } else {
                    helper.toFillPage(this.response, jsonStr, inType)
                }

            }
        }
    }

    /**
     * Origin code forwarded to RdContinueHelper, EntryHandleHelper and the page intent;
     * carToFillPage also compares it with 10.
     */
    var from: Int = 0
    internal fun toFillPage(detail: AppointmentOrderDetail, jsonStr: String, inType: String) {
        // Nothing happens when no top activity is tracked; the current top activity, not the one
        // the chain started from, launches the page.
        val topActivity = AppStateManager.getTopActivityRef()?.get() ?: return
        topActivity.startActivity(AppointmentDetailActivity.makeIntent(topActivity, detail, jsonStr, inType, from))
    }

    /**
     * Hands the cart to RdContinueHelper in cover import mode. Origin 10 with isAll set is passed
     * on as 22; any other case passes from unchanged.
     */
    fun carToFillPage(appointmentId: Long, inType: String, carList: List<Prescription>, isAll: Boolean = false) {
        val drugImportHelper = RdContinueHelper()
        drugImportHelper.viewFrom = from
        if (from == 10 && isAll) {
            drugImportHelper.viewFrom = 22
        }
        drugImportHelper.drugDataImport(appointmentId, "DRUG_DATA_TO_IMPORT_COVER", carList)
    }

    fun continueToFillPage(appointmentId: Long, copyId: Long, templateId: Long, appId: Long, inType: String, carList: List<Prescription>) {
        // Without a live top activity the call returns with no feedback.
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        EntryHandleHelper.continueToFillPage(activity, appointmentId, copyId, templateId, appId, carList, from)
    }

    fun continueToFillPageAndCharge(appointmentId: Long, copyId: Long, templateId: Long, inType: String, carList: List<Prescription>) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        // This dialog is hidden when the chain fails, ends on a null body, or completes.
        LoadingDialogUtils.showSunLoading(activity)
        // Starts the two-step chain; this helper is passed along so the last step can call
        // toFillPage with the from value current at that time.
        val call = ServiceFactory.of(AppointmentModule::class.java).appointmentOrderDetail(appointmentId)
        call.enqueue(QuestionImportCallback(appointmentId, copyId, templateId, carList, inType, activity, this))

    }

    /**
     * Builds the fill-page JSON from the cart alone, with no server import. All prescriptions go
     * into one QuestionOrderList as JSON answers. That entry is added only when the cart is
     * non-empty, so an empty cart gives an empty string. For example, two prescriptions give a
     * one-element array holding two answers.
     */
    fun importDrugToFillPage(response: AppointmentOrderDetail, inType: String, carList: List<Prescription>) {
        var json = ""
        var list = mutableListOf<QuestionOrderList>()
        var temList = mutableListOf<Prescription>()
        val one = QuestionOrderList().apply {
            answer_list = mutableListOf()
        }
        for (prescription in carList) {
            temList.add(prescription)
        }
        temList.forEach { it ->
            val answer = com.elrivia.sun.entity.AnswerList()
            answer.answer_content = JSON.toJSONString(it)
            one.answer_list.add(answer)
        }
        if (one.answer_list.size > 0) {
            list.add(one)
        }
        try {
            json = if (list.size > 0) {
                JSON.toJSONString(list)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //打开
        toFillPage(response, json, inType)
    }
}
