/*
 * Holds a question's symptom tags and the logic to edit, display and store them. Tags arrive from
 * stored JSON through getTags or from the selector dialog through setAnswerList. They are kept in
 * tagList and pushed to the adapter created by adapter(), and saveAnswerList writes them back to
 * JSON. In read mode, setAnswerList only builds readOnlyContent. Close clicks remove tags from
 * both the adapter and the list, and changes are reported to the linked questions object.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.RoleHelper
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.activity.doctor.medicalRecord.adapter.SymptomAdapter
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.vm.BaseItem
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnotor.common.base.TAG
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.log.ZyLog
import com.selnotor.questionnaire.SymptomTagSelectorDialog
import io.ganguo.library.dialog.LoadingDialogUtils
import org.json.JSONArray
import org.json.JSONObject

class Illness : BaseItem() {

    var isRefill: Boolean = false

    var isRead = false

    var readOnlyContent: String = ""

    var adapter: SymptomAdapter? = null

    var questions: Questions? = null

    var tagList: MutableList<String> = ArrayList()

    /**
     * Each call creates a new adapter and stores it in the adapter field, so setAnswerList
     * refreshes only the latest adapter. Any tags already present are loaded at once.
     */
    fun adapter(): SymptomAdapter {
        val adapter = SymptomAdapter()
        this.adapter = adapter

        if (tagList.isNotEmpty()) {
            adapter.setNewData(tagList)
        }

        adapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<String> {
            override fun onItemClick(view: View, data: String, position: Int) {
                if (view.id == R.id.close) {
                    this@Illness.adapter?.removePosition(position)
                    tagList.remove(data)
                    // The question is notified here only when the last tag is removed.
                    if (this@Illness.adapter?.itemCount == 0) {
                        questions?.notifyChange()
                    }
                }
            }
        })

        return adapter
    }

    /**
     * The context must be a FragmentActivity, or the cast throws. The dialog gets the current
     * tags, and a confirmed selection replaces them through setAnswerList.
     */
    fun addTags(context: Context) {
        val tagDialog = SymptomTagSelectorDialog()
        tagDialog.confirmCallBack = {
            setAnswerList(it)
        }
        tagDialog.showDialog((context as FragmentActivity).supportFragmentManager,
                tagList)
    }

    fun createLayoutManager(context: Context?): FlexboxLayoutManager {
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START

        return layoutManager
    }

    /**
     * Because && binds tighter than ||, this is true when read mode has non-empty content or when
     * tagList is non-empty.
     */
    fun isAnswered(): Boolean = isRead && !readOnlyContent.isEmpty() ||
            tagList.isNotEmpty()

    fun refresh() {
        notifyChange()
    }

    /**
     * The output is a one-element array. For example, cough and fever give
     * [{"type":"SymptomTag","data":["cough","fever"]}]. With no tags the "data" key is omitted,
     * and getTags reads that back as an empty list.
     */
    fun saveAnswerList(): String {

        val result = JSONArray()
        val jsonObject = JSONObject()
        jsonObject.put("type", "SymptomTag")

        if (tagList.isNotEmpty()) {
            val tagArray = JSONArray()

            val iterator = tagList.iterator()
            while (iterator.hasNext()) {
                tagArray.put(iterator.next())
            }

            jsonObject.put("data", tagArray)
        }

        result.put(jsonObject)

        return result.toString()
    }

    fun setAnswerList(list: List<String>, isAnswer: Boolean = false) {
        // In read mode the tags are only joined for display, so a, b, c becomes "a | b | c".
        // tagList, the adapter and the question are left untouched.
        if (isRead) {
            val builder = StringBuilder()
            list.forEachIndexed { index, s ->
                builder.apply {
                    append(s)
                    if (index != list.size - 1) {
                        append(" | ")
                    }
                }
            }
            readOnlyContent = builder.toString()
            return
        }

        tagList.clear()
        tagList.addAll(list)

        adapter?.setNewData(tagList)

        questions?.let {
            // A pending reminder is cleared and isRefill is set only when isAnswer is false.
            if (it.isRemind && !isAnswer) {
                it.setIs_remind(false)
                isRefill = true
            }
            it.notifyChange()
        }
    }

    companion object {

        /**
         * Reads the saveAnswerList format, using only the first element and only when its type is
         * SymptomTag. Blank tags are dropped. Null, empty or "[]" input, malformed JSON, or a
         * missing data array all return an empty list.
         */
        fun getTags(tagsInfo: String?): MutableList<String> {

            if (StringUtil.isNoEmpty(tagsInfo) && tagsInfo != "[]") {
                try {
                    val infoArray = JSONArray(tagsInfo)

                    // getInfo
                    val info = infoArray.optJSONObject(0)

                    // parse tags
                    if (info != null && info.optString("type") == "SymptomTag") {

                        val tagArray = info.optJSONArray("data")

                        if (tagArray != null) {
                            val tagList = mutableListOf<String>()
                            for (index in 0 until tagArray.length()) {
                                val tag = tagArray.optString(index)

                                if (!tag.isBlank()) {
                                    tagList.add(tag)
                                }
                            }
                            return tagList
                        }
                    }
                } catch (ex: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${ex.javaClass.simpleName}}\uff1a${ex.message}")
                    ZyLog.e(TAG, "getTags error!" + ex.message + ", tagsInfo: $tagsInfo")
                }
            }
            return mutableListOf()
        }
    }

    override fun getItemLayoutId(): Int = R.layout.layout_baseitem_lllness

    /**
     * Returns true only when all of these hold: the user is not a doctor, the question has a
     * positive appointment ID, the context is a BaseFragmentActivity2, and its intent's "DATA"
     * order has assistant status "ACTIVE". A missing extra gives false.
     */
    fun showToImImg(context: Context): Boolean {
        val data: Questions? = questions
        return !(RoleHelper.isDoctor() || data == null || data.appointmentID <= 0L) && context is BaseFragmentActivity2 && TextUtils.equals("ACTIVE", context.intent
                .getParcelableExtra<AppointmentOrderDetail>("DATA")?.getAssistant_status())
    }

    /**
     * Opened from EditQuestionActivity with FROM = 1, this just finishes the activity. Otherwise a
     * positive ID shows a loading dialog and requests the order detail, and a zero or negative ID
     * does nothing.
     */
    fun toIM(context: Context, appointmentId: Long) {
        if (context is EditQuestionActivity) {
            if (context.intent.getIntExtra("FROM", 0) == 1) {
                context.finish()
                return
            }
        }
        if (appointmentId > 0) {
            val appointmentModule: AppointmentModule = ServiceFactory.of(AppointmentModule::class.java)
            LoadingDialogUtils.showSunLoading(context)
            appointmentModule.appointmentOrderDetail(appointmentId).enqueue(AppointmentDetailCallback(context))
        }
    }
}
