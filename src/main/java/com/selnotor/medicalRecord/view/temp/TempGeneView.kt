/*
 * Shows a titled, numbered list of gene-test service names. setConvertJsonData parses each
 * answer's JSON content into a GeneQuestionOption, keeps its service_name in dataList, then
 * reLoadView rebuilds the rows as TempOrderTextView items. The header title and icon are set once,
 * when initView inflates the layout.
 */
package com.selnotor.medicalRecord.view.temp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.GeneQuestionOption

import java.util.UUID

class TempGeneView : LinearLayout {
    private var titleTv: TextView? = null
    private var layoutView: View? = null
    private var mContext: Context? = null
    private var list_ly: LinearLayout? = null

    /**
     * True until setConvertJsonData stores at least one name.
     */
    val isEmpty: Boolean
        get() = dataList.isEmpty()

    constructor(context: Context) : super(context) {
        mContext = context
        initView(context)
    }

    private var dataList: MutableList<String> = ArrayList()
    private var titleIcon: ImageView? = null

    private fun initView(context: Context) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        layoutView = inflater.inflate(R.layout.layout_dt_temp_diagnosis, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleIcon = layoutView?.findViewById(R.id.title_icon)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        titleTv?.text = "基因检测推荐："
        titleIcon?.setImageResource(R.drawable.ic_dt_drug_title_gene)
        // The header layout is added once per view; list rows go into list_ly beneath it.
        addView(layoutView, LinearLayout.LayoutParams(-1, -2))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context)
    }


    fun reLoadView() {
        // Clearing first keeps repeated reloads from duplicating rows.
        list_ly?.removeAllViews()
        // Numbering is 1-based, e.g. first name "X" shows "1. X", and each row gets a random UUID
        // tag.
        dataList.forEachIndexed { index, s ->
            val orderView = TempOrderTextView(context, "${index + 1}. $s")
            orderView.tag = UUID.randomUUID().toString()
            list_ly?.addView(orderView)
        }
    }

    fun setConvertJsonData(data: List<AnswerList>) {
        // New data replaces earlier names rather than appending.
        dataList.clear()
        val convertTempData = mutableListOf<String>();
        // The try wraps the whole loop, so a failing answer stops parsing there, yet names parsed
        // before it are still kept and shown.
        try {
            data.forEach {
                val geneQuestionList: GeneQuestionOption = JSON.parseObject(it.answer_content, GeneQuestionOption::class.java)
                convertTempData.add(geneQuestionList.service_name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (convertTempData.size > 0) {
            dataList.addAll(convertTempData)
        }
        // Runs even when nothing parsed, which clears previously shown rows.
        reLoadView()
    }
}
