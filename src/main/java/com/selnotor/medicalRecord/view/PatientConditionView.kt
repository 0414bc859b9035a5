/*
 * Inflates the patient-condition layout and adds it at full width with wrap-content height. Apart
 * from the inflated view it holds no state, and it keeps nothing from the answers passed to it.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.AnswerList

class PatientConditionView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    private var mContext: Context? = null
    private var layoutView: View? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        var inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the params passed to addView below decide the view's size.
        layoutView = inflater.inflate(R.layout.layout_dt_patient_condition, null, true)
        val layoutParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(layoutView,layoutParam)
    }

    fun setConvertJsonData(data: List<AnswerList>) {

    }
}
