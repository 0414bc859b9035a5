/*
 * Wraps one line of text in an inflated layout and appends it as a full-width row; TempGeneView
 * uses it for numbered list entries.
 */
package com.selnotor.medicalRecord.view.temp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.doctor.R

/**
 * 文字
 */
class TempOrderTextView : LinearLayout {
    /**
     * Assigned in the constructor before initView renders it; the attribute constructor keeps "",
     * so it renders an empty row.
     */
    private var orderText = ""
    private var mContext: Context? = null

    constructor(context: Context, text_str: String) : super(context) {
        orderText = text_str
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }


    private fun initView(context: Context) {
        mContext = context
        renderView(orderText)
    }


    fun renderView(template_str: String): View {
        // mContext must already be set by initView; each call appends another row.
        val inflate = LayoutInflater.from(mContext!!).inflate(R.layout.layout_dt_temp_order_text, null, true)
        val text = inflate.findViewById<TextView>(R.id.order_text)
        text.text = template_str
        addView(inflate, LinearLayout.LayoutParams(-1, -2))
        return inflate
    }


}
