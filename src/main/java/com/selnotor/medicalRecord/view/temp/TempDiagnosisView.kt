/*
 * Shows a numbered list of diagnoses decoded from JSON. setConvertJsonData reads AnswerList
 * answer_content, and setObjectStringData takes raw strings. Both drop blank input and parse each
 * entry into DiagnosisInfo with JacksonUtils. Entries that fail to parse are logged through ZyLog
 * and skipped. Each kept entry becomes the diagnosis text, plus a suffix when suspected_diagnosis
 * is true, and both methods then call reLoadView, which numbers the rows.
 */
package com.selnotor.medicalRecord.view.temp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.util.JacksonUtils
import com.selnotor.common.log.ZyLog

import java.util.UUID

class TempDiagnosisView : LinearLayout {

    private var mContext: Context? = null
    private var layoutView: View? = null
    private val dataList = ArrayList<String>()
    private var list_ly: LinearLayout? = null
    private var titleIcon: ImageView? = null
    private var titleTv: TextView? = null
    constructor(context: Context) : super(context) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_dt_temp_diagnosis, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        //标题
        titleIcon = layoutView?.findViewById(R.id.title_icon)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        titleTv?.text = "诊断："
        titleIcon?.setImageResource(R.drawable.ic_dt_drug_title_diagnosis)
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addView(layoutView, params)
    }

    fun isEmpty(): Boolean {
        return dataList.isEmpty()
    }

    /*重新加载数据*/
    fun reLoadView() {
        list_ly?.removeAllViews()
        // Counts only displayed rows, so blank entries don't leave gaps: "A", "", "B" becomes "1.
        // A" and "2. B".
        var index = 1
        dataList.forEach {
            if (it.isNotBlank()){
                val answer = "$index. $it"
                val textView = TempOrderTextView(context, answer)
                //保证唯一
                textView.tag = UUID.randomUUID().toString()
                list_ly?.addView(textView)
                index += 1
            }
        }
    }

    fun setConvertJsonData(data:List<AnswerList>){
        dataList.clear()
        // Still reloads on empty input so old rows are removed.
        if (data.isEmpty()){
            reLoadView()
            return
        }
        val convertData = ArrayList<String>()
        // Null or blank answers are dropped before any parsing is tried.
        val notEmpty = data.filter {
            val content = it.answer_content
            content != null && content.isNotBlank()
        }
        notEmpty.forEach {
            val answer: String = it.answer_content
            // A parse failure becomes null, so one bad entry doesn't abort the rest.
            val model: DiagnosisInfo? = try {
                JacksonUtils.fromJson(answer, DiagnosisInfo::class.java)
            } catch (e: Exception) {
                ZyLog.e("fromJson: $e")
                null
            }
            if (model == null) {
                // Skips only this element; the loop continues with the next answer.
                return@forEach
            }
            // The suffix is added only when suspected_diagnosis is true; otherwise the diagnosis
            // text stands alone.
            convertData.add("${model.diagnosis}${if (model.suspected_diagnosis) "（待确诊）" else ""}")
        }
        if (convertData.isNotEmpty()){
            dataList.addAll(convertData)
        }
        reLoadView()
    }

    /**
     * Same pipeline as setConvertJsonData, but each input string is itself the JSON to parse.
     */
    fun setObjectStringData(data:List<String>){
        dataList.clear()
        if (data.isEmpty()){
            reLoadView()
            return
        }
        val convertData = ArrayList<String>()
        // Blank strings are removed first, so they are never passed to the parser.
        val diagnosis = data.filter {
            it.isNotBlank()
        }
        diagnosis.forEach {
            val model: DiagnosisInfo? = try {
                JacksonUtils.fromJson(it, DiagnosisInfo::class.java)
            } catch (e: Exception) {
                ZyLog.e("fromJson: $e")
                null
            }
            if (model == null) {
                return@forEach
            }
            convertData.add("${model.diagnosis}${if (model.suspected_diagnosis) "（待确诊）" else ""}")
        }
        if (convertData.isNotEmpty()){
            dataList.addAll(convertData)
        }
        reLoadView()
    }
}
