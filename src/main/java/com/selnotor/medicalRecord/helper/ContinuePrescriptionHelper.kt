/*
 * Opens the appointment fill page for a follow-up visit, passing along a JSON string of
 * questionnaire answers that holds the chosen prescriptions. toFillPage is the single exit point:
 * it starts AppointmentDetailActivity from the current top activity. continueToFillPageAndCharge
 * first fetches the order detail and then the importable questions, merges the prescriptions into
 * the answers, and then either notifies an open fill page or opens a new one. importDrugToFillPage
 * builds a similar JSON string locally, without any request. The shared `from` value should be set
 * before any call, because each path copies or forwards it.
 */
package com.selnotor.medicalRecord.helper

import android.text.TextUtils

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.event.t as ActivityJsonEvent
import com.elrivia.sun.i.a_2 as ApiFactory
import com.elrivia.sun.i.h.e_2 as ApiCallback
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.h_2 as RdContinueHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.m as RdDraftHelper
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.manager.AppStateManager
import com.selnotor.medication.SelectDrugActivity

import io.ganguo.library.dialog.LoadingDialogUtils as LoadingHelper
import io.ganguo.library.event.bus.BusProvider as EventHub

/**
 * 二次就诊
 *
 */
class ContinuePrescriptionHelper {
    /**
     * Forwarded to AppointmentDetailActivity.makeIntent and copied into every RdContinueHelper
     * this class creates. It defaults to 0 when the caller never sets it.
     */
    var from = 0

    /**
     * 跳转填写页面
     *
     * @param orderDetail 订单详情
     */
    fun toFillPage(orderDetail: AppointmentOrderDetail, data: String, inType: String) {
        // Returns silently when there is no top activity reference or the referenced activity is
        // gone.
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        activity.startActivity(
            AppointmentDetailActivity.makeIntent(
                activity,
                orderDetail,
                data,
                inType,
                from
            )
        )
    }

    /**
     * Hands the prescriptions to a fresh RdContinueHelper using the "DRUG_DATA_TO_IMPORT_COVER"
     * mode.
     */
    fun carToFillPage(appointmentId: Long, inType: String, carList: List<Prescription>) {
        RdContinueHelper().apply {
            // The qualified `this` is needed because an unqualified `from` inside `apply` resolves
            // to the helper's own property, so the value would not be copied.
            from = this@ContinuePrescriptionHelper.from
            drugDataImport(appointmentId, "DRUG_DATA_TO_IMPORT_COVER", carList)
        }
    }

    fun continueToFillPage(
        recordId: Long,
        id: Long,
        copyId: Long,
        templateId: Long,
        inType: String,
        carList: List<Prescription>
    ) {
        //判断是否为空是否有草稿
        //有草稿只更新草稿覆盖显示导入是否覆盖
        //没有草稿直接导入
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        // One helper instance serves all three import branches below, so every branch uses the
        // same `from`.
        val importDrugHelper = RdContinueHelper().apply {
            from = this@ContinuePrescriptionHelper.from
        }
        // The first callback asks the user how to import through a dialog, while the second
        // imports everything directly.
        RdDraftHelper.checkHavaDraft(activity, recordId, id, {
            //导入的是否是覆盖（有草稿弹窗提示）
            RdDialogHelper.showImportIsCoverDialog(
                activity,
                {
                    // This dialog action imports with the "ORDER_DRUG_TO_IMPORT_COVER" mode.
                    importDrugHelper.orderImport(
                        id,
                        copyId,
                        templateId,
                        carList,
                        "ORDER_DRUG_TO_IMPORT_COVER"
                    )
                },
                {
                    // This dialog action uses the same "ORDER_All_TO_IMPORT_COVER" mode as the
                    // direct path below.
                    importDrugHelper.orderImport(
                        id,
                        copyId,
                        templateId,
                        carList,
                        "ORDER_All_TO_IMPORT_COVER"
                    )
                }
            )

        }, {
            // This path skips the dialog and imports with the all-cover mode.
            importDrugHelper.orderImport(
                id,
                copyId,
                templateId,
                carList,
                "ORDER_All_TO_IMPORT_COVER"
            )
        })

    }

    fun continueToFillPageAndCharge(
        id: Long,
        copyId: Long,
        templateId: Long,
        inType: String,
        carList: List<Prescription>
    ) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        // The loading dialog is shown once here. It is hidden on either request failure, on a null
        // order detail, or when the question list arrives.
        LoadingHelper.showSunLoading(activity)
        // The question request is issued only after a non-null order detail returns, because that
        // detail is later handed to toFillPage.
        ApiFactory.of(AppointmentModule::class.java).appointmentOrderDetail(id)
            .enqueue(object : ApiCallback<AppointmentOrderDetail>() {

                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    LoadingHelper.hideMaterLoading()
                    // The explicit null check lets `msg` be used as a non-null String. Blank
                    // messages produce no toast.
                    if (msg != null && !TextUtils.isEmpty(msg)) {
                        ToastTips.show(msg)
                    }
                }

                override fun handleResponse(response: AppointmentOrderDetail?) {
                    // A null detail ends the flow quietly, with no toast and no navigation.
                    if (response == null) {
                        LoadingHelper.hideMaterLoading()
                        return
                    }
                    // Stays empty when no questions come back or serialization throws, in which
                    // case the fill page receives "".
                    var jsonStr = ""
                    ApiFactory.of(QuestionModule::class.java)
                        .import_questions(id, copyId, "ALL", templateId, true, true)
                        .enqueue(object : ApiCallback<List<ImportQuestions>>() {

                            override fun onFailureCode(code: Int, msg: String?) {
                                super.onFailureCode(code, msg)
                                LoadingHelper.hideMaterLoading()
                                if (msg != null && !TextUtils.isEmpty(msg)) {
                                    ToastTips.show(msg)
                                }
                            }

                            override fun handleResponse(response1: List<ImportQuestions>?) {
                                // The loading dialog is hidden before processing. A null list ends
                                // the flow with no event and no navigation.
                                LoadingHelper.hideMaterLoading()
                                response1?.let {
                                    val questionOrderLists =
                                        ArrayList<QuestionOrderList>()
                                    for (importQuestions in it) {
                                        val questionOrderList =
                                            QuestionOrderList()
                                        questionOrderList.answer_list =
                                            importQuestions.answer_list
                                        questionOrderList.question_id =
                                            importQuestions.question_id
                                        questionOrderList.questionnaire_item_id =
                                            importQuestions.questionnaire_item_id
                                        // Prescriptions are appended only to questions of type
                                        // "DOCTOR_PRESCRIPTION", and only when carList has items.
                                        // For example, such a question with 2 existing answers and
                                        // 3 prescriptions ends up with 5 answers, each new one
                                        // holding a prescription as JSON.
                                        if (carList.isNotEmpty()
                                            && "DOCTOR_PRESCRIPTION" == importQuestions.type
                                        ) {
                                            // The loop iterates a new list holding the same
                                            // prescriptions as carList.
                                            val prescriptionList = arrayListOf<Prescription>()
                                            prescriptionList.addAll(carList)
                                            for (prescription in prescriptionList) {
                                                val answerList = AnswerList()
                                                answerList.answer_content =
                                                    FastJsonInstrumentation.toJSONString(
                                                        prescription
                                                    )
                                                questionOrderList.answer_list.add(answerList)
                                            }
                                        }
                                        questionOrderLists.add(questionOrderList)
                                    }
                                    try {
                                        // An empty question list leaves jsonStr as "" rather than
                                        // "[]".
                                        if (questionOrderLists.size > 0) {
                                            jsonStr =
                                                FastJsonInstrumentation.toJSONString(
                                                    questionOrderLists
                                                )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    // With "FillToAddDrug" no new page is opened. The JSON is
                                    // posted as an event tagged with the hash code of the activity
                                    // captured before the requests began.
                                    if (inType == "FillToAddDrug") {
                                        EventHub.post(
                                            ActivityJsonEvent(
                                                activity.hashCode(),
                                                "fill_to_add_drug_all",
                                                jsonStr
                                            )
                                        )
                                        // The top activity is read again because it may have
                                        // changed during the requests. Only a SelectDrugActivity
                                        // on top is closed, and any other activity is left alone.
                                        val topActivity =
                                            AppStateManager.getTopActivityRef()?.get() ?: return
                                        when (topActivity) {
                                            is SelectDrugActivity -> {
                                                topActivity.finish()
                                            }
                                        }
                                    } else {
                                        // Opens a new fill page with the fetched order detail and
                                        // the merged answers.
                                        toFillPage(response, jsonStr, inType)
                                    }
                                }
                            }
                        })
                }
            })
    }


    /**
     * 导入草稿数据
     *
     * @param response
     * @param inType
     * @param carList
     */
    fun importDrugToFillPage(
        response: AppointmentOrderDetail,
        inType: String,
        carList: List<Prescription>
    ) {

        // Unlike the network path, every prescription goes into a single QuestionOrderList whose
        // question_id and questionnaire_item_id are never set.
        val questionOrderLists = arrayListOf<QuestionOrderList>()
        run {
            val tempQuestionOrderList = QuestionOrderList().apply {
                answer_list = arrayListOf()
            }
            for (prescription in carList) {
                val answerList = AnswerList().apply {
                    answer_content = FastJsonInstrumentation.toJSONString(prescription)
                }
                tempQuestionOrderList.answer_list.add(answerList)
            }
            // An empty carList adds nothing. With 2 prescriptions, the list holds one entry with 2
            // answers, and jsonStr becomes a one-element array.
            if (tempQuestionOrderList.answer_list.size > 0) {
                questionOrderLists.add(tempQuestionOrderList)
            }

        }
        var jsonStr = ""
        try {
            if (questionOrderLists.size > 0) {
                jsonStr = FastJsonInstrumentation.toJSONString(questionOrderLists);
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs synchronously, so jsonStr is "" if carList was empty or serialization failed.
        toFillPage(response, jsonStr, inType)
    }
}
