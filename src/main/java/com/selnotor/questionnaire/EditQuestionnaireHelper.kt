/*
 * Keeps the state of one questionnaire edit screen in a singleton and runs its submit flow. The
 * screen sets the activity, view model, model and baseline answer JSON, and onDestroy clears them.
 * submit() runs a fixed chain of checks: a patient must be selected when from is 10, the top info
 * view must be able to save, required questions must be answered, non-doctors must have no
 * duplicate drugs, and a photo reminder is shown when no picture question is answered. It ends in
 * saveSignInfo, which saves through the view model or falls back to saveQuestion on an IO
 * coroutine. Questions are found by scanning the RecyclerView's SortedListAdapter for
 * QuestionOptionList rows, whose inner adapter holds the question under key "0" and the
 * prescription item under "98".
 */
package com.selnotor.questionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.base.ui.dialog.AbstractAlertDialog
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.QuestionOptionList
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.showToast
import com.selnotor.util.DataReporter
import io.ganguo.library.dialog.LoadingDialogUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import helper.record.check.RecordCheckHelper

object EditQuestionnaireHelper {
    /**
     * Set by the screen and cleared by onDestroy; submit returns at once while it is null.
     */
    var mFragmentViewModel: QuestionnaireViewModel? = null
    var activity: FragmentActivity? = null

    /**
     * Baseline answer JSON. hasEditData reports a change whenever the current answers serialize to
     * a different string.
     */
    var beforeEditData = ""

    @SuppressLint("StaticFieldLeak")
    var questionModel: QuestionnaireModel? = null

    var infoView: QuestionnaireTopRecordInfoView? = null

    var isFamilyShopIn = false

    /**
     * The loading dialog is shown before either branch. With a top info view, the view model saves
     * its weight and sign for recordId, or for 0 when the model or id is missing. Without that
     * view, the questions are saved directly.
     */
    private fun saveSignInfo() {
        val view = getTopInfoView()

        LoadingDialogUtils.showMaterLoading(activity, "正在保存...")
        if (view != null) {
            mFragmentViewModel?.saveSignInfo(questionModel?.recordId ?: 0L, view.weight, view.sign)
        } else {
            saveQuestion()
        }
    }

    /**
     * Does nothing when no activity is set. Confirming scrolls the list to the unanswered required
     * question at pos.
     */
    private fun showConsultTipsDialog(pos: Int) {
        val act = activity
        if (act != null) {
            val dialog = CommonDialog(act)
            dialog.setContent("请填写必填问题,方便咨询师了解情况，更好地进行咨询服务")
            dialog.setLeftBtnText("取消")
            dialog.setSingleText("确认")
            dialog.setSingleButton(true)
            dialog.setSingleBtnClickListener {
                questionModel?.recyclerView?.scrollToPosition(pos)
            }
            dialog.show()
        }
    }

    /**
     * Drops every screen reference so the singleton keeps nothing from a finished screen. Later
     * calls then find null fields and mostly do nothing.
     */
    fun onDestroy() {
        LoadingDialogUtils.hideMaterLoading()
        activity = null
        infoView = null
        mFragmentViewModel = null
        questionModel = null
    }

    /**
     * Without a model this returns false. Otherwise the current answers are serialized with
     * getAnswer(false, adapter, false) and compared as text to beforeEditData.
     */
    fun hasEditData(adapter: SortedListAdapter<*>): Boolean {
        questionModel ?: return false
        return beforeEditData != JacksonUtils.toJson(questionModel?.getAnswer(false, adapter, false))
    }

    /**
     * The left button dismisses the dialog and finishes the given activity. The right button only
     * dismisses it.
     */
    fun showConfirmQuitDialog(activity: FragmentActivity) {
        val dialog = CommonDialog(activity)
        dialog.setContent("返回默认放弃申请，您填写的信息将会清空，是否确定放弃")
        dialog.setLeftBtnText("确定放弃")
        dialog.setRightBtnText("继续申请")
        dialog.setSingleStyle(AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE)
        dialog.setLeftBtnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        dialog.setRightBtnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun saveQuestion() {
        // Launched in GlobalScope, so the save is not tied to the screen's lifetime. If onDestroy
        // has already nulled the view model, the call is skipped.
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            mFragmentViewModel?.saveQuestion()
        }
    }

    fun showDrugRepeatLimitTipsDialog(
            context: Context?,
            tip: String,
            listener: (() -> Unit)? = null) {
        // Prefers the passed context and falls back to the stored activity; returns without a
        // dialog when both are null.
        val ctx = context ?: activity ?: return

        val dialog = CommonDialog(ctx)
        // 内容
        if (tip.isEmpty()) return
        val builder = StringBuilder()
        // A tip starting with "【" becomes one numbered line per name separated by "," or "】、【". For example,
        // "【A,B】重复" becomes "1、【A】重复\n2、【B】重复". Any other tip is shown as it is.
        val idx = if (tip.contains("【")) tip.indexOf("【") else -1
        // A tip in the format built by checkDrugRepeatTip, "【X】、【Y】重复药品，请修改后保存\n", gives drugNames
        // "X】、【Y", which splits into X and Y. The portion becomes the trailing text with the
        // newline trimmed. idx is always 0 here, so startIndex is 1 and drops the leading "【".
        if (idx == 0) {
            val startIndex = if (idx < tip.length) idx + 1 else idx
            val drugNames = tip.trim()
                    .substringBeforeLast("】")
                    .drop(startIndex)
            val portion = tip.substringAfterLast("】")
                    .trim()
            // 序号
            var index = 0
            drugNames.split(",", "】、【")
                    .map {
                        "${++index}、【${it.trim()}】$portion"
                    }.forEach {
                        // Puts a newline between entries but not after the last one.
                        if (builder.isNotEmpty()) {
                            builder.append("\n")
                        }
                        builder.append(it)
                    }.let {
                        val str = builder.toString()
                        dialog.setContent(str)
                    }
        } else {
            dialog.setContent(tip)
        }
        dialog.setSingleText("去修改")
        dialog.setSingleButton(true)
        // The dialog cannot be closed by touching outside it; the single button runs the optional
        // listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setSingleBtnClickListener {
            listener?.invoke()
        }
        dialog.show()
    }

    /**
     * Each failed check warns or scrolls and then returns, so saving happens only when every
     * earlier check passes.
     */
    fun submit() {
        if (mFragmentViewModel == null) return

        if (mFragmentViewModel?.from == 10) {
            if (questionModel?.mAppointmentRecord == null) {
                showToast("请选择患者！")
                questionModel?.recyclerView?.scrollToPosition(0)
                return
            }
        }

        val view = getTopInfoView()

        // A top info view that refuses to save blocks submit and scrolls to its row at position 0.
        if (view != null && !view.canSave()) {
            questionModel?.recyclerView?.scrollToPosition(0)
            return
        }

        // tempPos is the adapter position of the first unanswered required item, or -1. Consult
        // orders explain this in a dialog; other orders use a toast.
        val tempPos = checkIsFillMustQuestions()
        if (tempPos >= 0) {
            if (mFragmentViewModel?.appointmentDetailData?.isConsultOrder == true) {
                showConsultTipsDialog(tempPos)
            } else {
                showToast("请填写必填题目")
                questionModel?.recyclerView?.scrollToPosition(tempPos)
            }
            return
        }

        activity?.let { DataReporter.dataReport(it, "Br02") }

        // 拿到处方的提示
        // 非医生时检查处方中是否有重复药品
        // 如果重复了,弹提示
        if (!RoleHelper.isDoctor()) {
            // For non-doctors, any non-empty duplicate tip stops the submit and is shown as a
            // numbered list.
            patientSubmitDrugRepeatCheckIsNeedLimit().takeIf { it.isNotEmpty() }?.let {
                showDrugRepeatLimitTipsDialog(activity, it)
                return
            }
        }

        // When no picture upload question is answered, RecordCheckHelper gets a record id and
        // saveSignInfo as its callback. The id comes from data.record, then mAppointmentRecord,
        // then recordId. A recordId of 0 saves directly with no reminder.
        if (!checkQuestionIsFill("PICTURE_UPLOAD")) {
            val record =
                    if (questionModel?.data?.record != null) {
                        questionModel?.data?.record
                    } else {
                        questionModel?.mAppointmentRecord
                    }

            if (record != null) {
                activity?.let { act ->
                    RecordCheckHelper.checkRecordRemindUploadPic(
                            act, record.id, { saveSignInfo() })
                }
            } else {
                val recordId = questionModel?.recordId ?: 0L
                if (recordId != 0L) {
                    activity?.let { act ->
                        RecordCheckHelper.checkRecordRemindUploadPic(
                                act, recordId, { saveSignInfo() })
                    }
                } else {
                    saveSignInfo()
                }
            }
        } else {
            saveSignInfo()
        }
    }

    /**
     * 检查处方中的药有无重复项
     * 如果重复了,弹窗提示,不让提交
     */
    private fun checkDrugRepeatTip(drugList: ArrayList<Prescription>): String {
        val builder = StringBuilder()
        val map = hashMapOf<String, Prescription>()

        for (drug in drugList) {
            val temp = ArrayList<Prescription>()
            temp.addAll(drugList)
            temp.remove(drug)

            for (p in temp) {
                val name = drug.drug_name
                val spec = drug.spec.takeIf { it != null && it != "-1" } ?: ""
                if (name == p.drug_name && spec == (p.spec.takeIf { it != null && it != "-1" } ?: "")) {
                    val key = p.drug_name + p.spec
                    if (!map.containsKey(key)) {
                        map[key] = p
                    }
                }
            }
        }

        if (map.size > 0) {
            drugList.removeAll(map.values)
            builder.append("")
            map.keys.forEach {
                builder.append("【")
                builder.append(PrescriptionHandler.getName(map[it]))
                builder.append("】、")
            }
            builder.deleteCharAt(builder.length - 1)
            builder.append("重复药品，请修改后保存\n")
        }

        return builder.toString()
    }


    /**
     * 检查是否填写必填题目
     *
     * @return -1：必填题目都已填写，否则返回未填写的题目位置
     */
    private fun checkIsFillMustQuestions(): Int {
        // 顶部必填信息未填写，返回位置 0
        if (getTopInfoView()?.isMustItemEdited() == false)
            return 0

        val adapter = questionModel?.recyclerView?.adapter as? SortedListAdapter<*> ?: return -1
        val length = adapter.size()

        // 没有内容 直接返回提交
        if (length <= 0)
            return -1

        for (i in 0 until length) {
            val item = adapter.get(i)
            if (item is QuestionOptionList) {
                val optionAdapter = item.sortedListAdapter
                val question = optionAdapter?.get("0")
                if (question is Questions) {
                    if (question.isMust && !question.isAnswered) {
                        return i
                    }
                }
            }
        }

        return -1
    }

    /**
     * 查询是否存在某项提问，并且该问题已经作答了
     *
     * @param questionType 问题类型 如：PICTURE_UPLOAD 上传照片
     */
    private fun checkQuestionIsFill(questionType: String): Boolean {
        // Returns true only when some row's question has the given type and is answered. A missing
        // or empty adapter gives false.
        val adapter = questionModel?.recyclerView?.adapter as? SortedListAdapter<*> ?: return false
        val main = adapter.size()

        if (main <= 0) return false

        for (i in 0 until main) {
            val item = adapter.get(i)
            if (item is QuestionOptionList) {
                val optionAdapter = item.sortedListAdapter

                val question = optionAdapter?.get("0")
                if (question is Questions) {
                    if (TextUtils.equals(question.question_type, questionType) && question.isAnswered)
                        return true
                }
            }
        }

        return false
    }


    /**
     * 如果当前患者提交了处方,检查患者是否存在重复药品
     *
     * @return 重复药品的提示，不重复时返回空字符串
     */
    private fun patientSubmitDrugRepeatCheckIsNeedLimit(): String {
        // Only the first QuestionOptionList row holding an ItemAddPrescription2 under "98" is
        // checked, and its tip is returned even if it is empty.
        val adapter = questionModel?.recyclerView?.adapter as? SortedListAdapter<*> ?: return ""
        val main = adapter.size()

        if (main <= 0) return ""

        for (i in 0 until main) {
            val item = adapter.get(i)
            if (item is QuestionOptionList) {
                val map = item.sortedListAdapter
                val addPrescription = map?.get("98") as? ItemAddPrescription2
                        ?: continue
                val drugList = addPrescription.getPrescriptionList(item.sortedListAdapter)
                return checkDrugRepeatTip(drugList)
            }
        }
        return ""
    }

    /**
     * Walks three levels down the RecyclerView's first attached child. Because that child changes
     * as the list scrolls, any missing or mismatched level falls back to the stored infoView.
     */
    private fun getTopInfoView() =
            (questionModel?.recyclerView?.getChildAt(0) as? ViewGroup)
                    ?.getChildAt(0)
                    ?.let {
                        it as? ViewGroup
                    }
                    ?.getChildAt(0)
                    ?.let {
                        it as? QuestionnaireTopRecordInfoView
                    } ?: infoView
}
