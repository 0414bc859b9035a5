/*
 * Shows a diagnosis-check alert whose body holds a title, an original-diagnosis line and a
 * changed-diagnosis line. createContentView must run before toChangeSystemDiagnosis. Until then
 * the stored views are null, so the later call's view updates do nothing.
 */
package com.selnotor.medicalRecord.diagnosisCheck

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.ui.dialog.AbstractAlertDialog
import com.elrivia.sun.doctor.R
import com.selnotor.medicalRecord.model.Diagnosis

class DiagnosisCheckDialog(context: Context, val custom: ((TextView?, TextView?, TextView?) -> Unit)? = null) :
        AbstractAlertDialog(context) {

    var diagnosisInfo: Diagnosis? = null

    var content: String = ""

    var baseDiagnosis: String = ""

    var titleTv: TextView? = null

    var baseDiagnosisTv: TextView? = null

    var changedDiagnosisTv: TextView? = null

    /**
     * Inflates the body into parent and caches the three views. It fills titleTv from content and
     * changedDiagnosisTv from baseDiagnosis, so set those fields before the view is built; nothing
     * pushes later changes to the views.
     */
    override fun createContentView(parent: ViewGroup): View {
        val inflate = View.inflate(context, R.layout.view_alert_diagnosis_check_custom_dialog_content, parent)
        titleTv = inflate.findViewById<TextView>(R.id.tvAlertDialogContent)
        titleTv!!.text = content
        baseDiagnosisTv = inflate.findViewById<TextView>(R.id.tvDiagnosisBaseContent)
        changedDiagnosisTv = inflate.findViewById<TextView>(R.id.tvDiagnosisInfoContent)
        changedDiagnosisTv!!.text = baseDiagnosis
        // Runs after the defaults are set, so the callback can restyle or overwrite any of the
        // three views.
        custom?.invoke(titleTv, baseDiagnosisTv, changedDiagnosisTv)
        return inflate
    }

    /**
     * Switches to the changed state. The original line becomes visible with baseDiagnosis, and the
     * second line shows systemDiagnosis in a fixed colour with a leading icon.
     */
    fun toChangeSystemDiagnosis(diagnosis: Diagnosis, systemDiagnosis: String) {
        diagnosisInfo = diagnosis
        baseDiagnosisTv?.visibility = View.VISIBLE
        baseDiagnosisTv?.text = "原诊断名：${baseDiagnosis}"
        changedDiagnosisTv?.apply {
            text = "修改为：${systemDiagnosis}"
            setTextColor(Color.parseColor("#26BF6B"))
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@DiagnosisCheckDialog.context, R.drawable.ic_diagnosis_succ), null, null, null)
        }
    }

}
