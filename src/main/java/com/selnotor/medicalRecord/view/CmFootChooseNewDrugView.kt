/*
 * Builds a footer row with an add-drug button, a helper button and two tip panels, whose
 * visibility depends on the current role and a flag. Callers pass click callbacks through
 * bindAddDrug and bindHelper and call bindData to choose which tip shows. hideAddNewDrugTips can
 * hide the doctor tip afterwards.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.doctor.R
import com.elrivia.sun.RoleHelper
import com.tendcloud.dot.DotOnclickListener

class CmFootChooseNewDrugView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These views are looked up lazily on first use. That works because init inflates the layout
     * into this view before any caller can reach these properties.
     */
    val doctorTipLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_doctor_tip) }
    val patientTipsLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_patient_tip) }
    val addDrugTextView: TextView by lazy { findViewById<TextView>(R.id.text_add_drug) }
    val helperTextView: TextView by lazy { findViewById<TextView>(R.id.text_helper) }

    init {
        View.inflate(context, R.layout.item_choose_newdrug2, this)
    }

    fun bindAddDrug(add: () -> Unit) {
        addDrugTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { add() }))
    }

    /**
     * At most one tip panel is visible. A doctor with show false sees the doctor tip, and a
     * non-doctor with show true sees the patient tip; both panels are hidden in the other two
     * cases.
     */
    fun bindData(show: Boolean = true) {
        doctorTipLayout.visibility = if (RoleHelper.isDoctor() && !show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        patientTipsLayout.visibility = if (RoleHelper.isDoctor() || !show) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun bindHelper(helper: () -> Unit) {
        helperTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { helper() }))
    }

    fun hideAddNewDrugTips() {
        doctorTipLayout.visibility = View.GONE
    }
}
