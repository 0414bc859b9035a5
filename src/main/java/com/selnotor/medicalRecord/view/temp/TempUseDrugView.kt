/*
 * Shows a titled list of prescriptions as one TempDrugInfoView row per entry. Data comes in
 * through setConvertJsonData, which parses each non-blank answer_content as Prescription JSON, or
 * through setObjectListData. Both setters replace dataList and then call reLoadView, which
 * rebuilds every row. The expand control opens each current row and then hides itself, and
 * reLoadView shows it again.
 */
package com.selnotor.medicalRecord.view.temp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.AppContext
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.immutables.Prescription
import com.tendcloud.dot.DotOnclickListener
import java.util.UUID

class TempUseDrugView : LinearLayout {
    private var mContext: Context? = null
    private var layoutView: View? = null
    private var list_ly: LinearLayout? = null
    private var titleIcon: ImageView? = null
    private var titleTv: TextView? = null
    private var arrowOpen: LinearLayout? = null
    /**
     * This is the only source reLoadView reads from, and both setters clear it first, so each call
     * replaces the shown rows instead of appending to them.
     */
    private var dataList: MutableList<Prescription> = mutableListOf()
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        val inflater = LayoutInflater.from(context)
        // The root is null, so attachToRoot has no effect here; the inflated view is attached
        // explicitly at the end of initView with MATCH_PARENT width and WRAP_CONTENT height.
        layoutView = inflater.inflate(R.layout.layout_dt_temp_usedrug, null, true)
        list_ly = layoutView?.findViewById(R.id.list_ly)
        titleIcon = layoutView?.findViewById(R.id.title_icon)
        titleTv = layoutView?.findViewById(R.id.title_tv)
        arrowOpen = layoutView?.findViewById(R.id.arrow_open)
        titleTv?.text = "用药建议："
        titleIcon?.setImageResource(R.drawable.ic_dt_drug_title_drug)

        // The cast to TempDrugInfoView holds because reLoadView only adds views of that type to
        // list_ly. After opening every row, the control stays hidden until the next reload.
        arrowOpen?.setOnClickListener(DotOnclickListener.getDotOnclickListener { _ ->
            val count = list_ly?.childCount
            count?.let {
                // When there are no rows, count is 0 and 0..-1 is an empty range, so the loop does
                // nothing.
                for (i in 0..count-1) {
                    val itemView = list_ly?.getChildAt(i)
                    (itemView as TempDrugInfoView).setArrowOpen()
                }
            }
            arrowOpen?.visibility = View.GONE
        })

        val ly = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(layoutView, ly)
    }

    private fun reLoadView() {
        arrowOpen?.visibility = View.VISIBLE
        list_ly?.removeAllViews()
        // This is a 1-based position that is passed to each row and picks its head height. With
        // three prescriptions, the heights are 10dp, 20dp and 20dp.
        var count = 1
        dataList.forEach {
            val drugView = TempDrugInfoView(context, it, count)
            // Each rebuild gives each row a new random tag, so tags do not carry over between
            // reloads.
            drugView.tag = UUID.randomUUID().toString()
            if (count == 1) {
                drugView.setHeadHeigh(AppContext.instance.dp2px(10f))
            } else {
                drugView.setHeadHeigh(AppContext.instance.dp2px(20f))
            }
            list_ly?.addView(drugView)
            count++
        }
    }

    fun isEmpty(): Boolean {
        return dataList.isEmpty()
    }

    fun setConvertJsonData(data: List<AnswerList>) {
        dataList.clear()
        // An empty input still reloads, so rows left from earlier data are removed.
        if (data.isEmpty()) {
            reLoadView()
        } else {
            val list = mutableListOf<Prescription>()
            // The try block wraps the whole loop, so one parse failure stops the remaining answers
            // while earlier results are kept. For answers A, bad B and C, only A is shown.
            try {
                for (answers in data) {
                    // Blank contents are skipped without adding a row.
                    if (!answers.answer_content.isBlank()) {
                        val prescription = JSON.parseObject(answers.answer_content, Prescription::class.java)
                        list.add(prescription)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!list.isEmpty()) {
                dataList.addAll(list)
            }
            reLoadView()
        }
    }

    fun setObjectListData(data: List<Prescription>) {
        dataList.clear()
        if (!data.isEmpty()) {
            dataList.addAll(data)
        }
        reLoadView()
    }

    fun setTitle(text: String) {
        titleTv?.text = text
    }
}
