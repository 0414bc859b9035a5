/*
 * An alert dialog whose body shows a drug-limit reminder: a title, the drug name and details,
 * reminder text and an optional tip. The five public text properties are read only inside
 * createContentView, which copies them into the views. Changes made after the content view is
 * built do not reach the screen.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ui.dialog.AbstractAlertDialog
import com.elrivia.sun.doctor.R
import com.elrivia.sun.util.StringUtil

class DrugSaveLimitDialog(context: Context) : AbstractAlertDialog(context) {
    private var tvAlertDialogContent: TextView? = null
    private var tvAlertDialogDrugName: TextView? = null
    private var tvAlertDialogDrugInfo: TextView? = null
    private var tvAlertDialogRemindContent: TextView? = null
    private var tvAlertDialogdrugLimitTip: TextView? = null
    private var view: View? = null
    var content: String = ""
    var drugName: String = ""
    var drugInfo: String = ""
    /**
     * Typed as CharSequence so styled text with spans can be handed to the TextView as it is.
     */
    var remindContent: CharSequence = ""
    var drugLimitTip: String = ""
    override fun createContentView(parent: ViewGroup): View {
        // Because parent is passed as root, the layout is attached to parent, and inflate returns
        // parent itself. So view, and the value returned below, are the parent group.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_drug_save_limit, parent)
        tvAlertDialogContent = view?.findViewById(R.id.tv_remind_title)
        tvAlertDialogContent?.text = content
        tvAlertDialogDrugName = view?.findViewById(R.id.tv_drug_name)
        tvAlertDialogDrugName?.text = drugName
        tvAlertDialogDrugInfo = view?.findViewById(R.id.tv_drug_info)
        tvAlertDialogDrugInfo?.text = drugInfo
        tvAlertDialogRemindContent = view?.findViewById(R.id.tv_drug_content)
        tvAlertDialogRemindContent?.text = remindContent
        tvAlertDialogdrugLimitTip = view?.findViewById(R.id.tv_remind_tip)
        tvAlertDialogdrugLimitTip?.text = drugLimitTip
        // The tip row shows only when StringUtil.isNoEmpty accepts drugLimitTip. With the default
        // "" it stays GONE, so callers that set no tip get no blank row.
        tvAlertDialogdrugLimitTip?.visibility = if (StringUtil.isNoEmpty(drugLimitTip)) View.VISIBLE else View.GONE
        return view!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null == view) return
    }
}
