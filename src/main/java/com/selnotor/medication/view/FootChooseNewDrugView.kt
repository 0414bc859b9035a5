/*
 * Builds a footer view by inflating a layout into itself and exposing its two tip containers and
 * two text views. Callers attach actions with bindAddDrug and bindHelper, which wrap each lambda
 * in its own click listener class and pass it through DotOnclickListener.getDotOnclickListener.
 * bindData and hideAddNewDrugTips then toggle which tip container is visible.
 */
package com.selnotor.medication.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tendcloud.dot.DotOnclickListener

import com.elrivia.sun.doctor.R

class FootChooseNewDrugView(context: Context,
                            attrs: AttributeSet? = null,
                            defStyleAttr: Int = -1)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs on first access, after init has inflated the layout, so reading these
     * during construction would find no child.
     */
    val doctorTipLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_doctor_tip) }
    val patientTipsLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_patient_tip) }
    val addDrugTextView: TextView by lazy { findViewById<TextView>(R.id.text_add_drug) }
    val helperTextView: TextView by lazy { findViewById<TextView>(R.id.text_helper) }

    init {
        View.inflate(context, R.layout.item_choose_newdrug2, this)
    }

    fun bindAddDrug(add: () -> Unit) {
        addDrugTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(AddDrugClickListener(add)))
    }

    fun bindHelper(helper: () -> Unit) {
        helperTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(HelperClickListener(helper)))
    }


    /**
     * Always shows the doctor tip and hides the patient tips, whatever show is.
     */
    fun bindData(show: Boolean = true) {
        doctorTipLayout.visibility = View.VISIBLE
        patientTipsLayout.visibility = View.GONE
    }

    fun hideAddNewDrugTips() {
        doctorTipLayout.visibility = View.GONE
    }
}
