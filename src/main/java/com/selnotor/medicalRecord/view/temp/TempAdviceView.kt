/*
 * Shows a titled list of advice strings. setConvertJsonData copies each AnswerList answer_content
 * into dataList unchanged, then reLoadView rebuilds one TempOrderTextView per string in the same
 * order.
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

import java.util.UUID

class TempAdviceView : LinearLayout {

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
        // Reuses the diagnosis layout; only the title text and icon set below differ.
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_dt_temp_diagnosis, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        //标题
        titleIcon = layoutView?.findViewById(R.id.title_icon)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        titleTv?.text = "嘱咐："
        titleIcon?.setImageResource(R.drawable.ic_dt_drug_title_advice)
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addView(layoutView, params)
    }

    /**
     * Reflects the stored strings, not the rendered rows.
     */
    fun isEmpty(): Boolean {
        return dataList.isEmpty()
    }

    /*重新加载数据*/
    fun reLoadView() {
        list_ly?.removeAllViews()
        // Blank strings still get a row, because nothing is filtered here.
        dataList.forEach {
            val textView = TempOrderTextView(context, it)
            //保证唯一
            textView.tag = UUID.randomUUID().toString()
            list_ly?.addView(textView)
        }
    }

    /**
     * Always replaces the previous content; an empty input list leaves no rows.
     */
    fun setConvertJsonData(data:List<AnswerList>){
        dataList.clear()
        val convertData = ArrayList<String>()
        data.forEach {
            val answer: String = it.answer_content
            convertData.add(answer)
        }
        if (convertData.isNotEmpty()){
            dataList.addAll(convertData)
        }
        reLoadView()
    }
}
