/*
 * Bottom-sheet dialog for choosing between an ordinary invoice and no invoice, with the choice
 * kept in select. Callers use showDialog to store the record name and the starting choice before
 * the fragment is shown. onCreateView then inflates the layout, and initView reads those fields to
 * fill the name and apply the choice. The two option rows switch the choice through setSelectType.
 * Confirm passes the final value to rightBtnClickListener and then dismisses, while cancel only
 * dismisses.
 */
package com.elrivia.sun.ui.activity.patient.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.doctor.R
import com.elrivia.sun.ui.activity.doctor.serPrescription.widget.NoneScroolVpBottomSheetDialogFragment
import com.selnotor.common.base.SingleClickListener

class SelectInvoiceDialog : NoneScroolVpBottomSheetDialogFragment() {

    /**
     * True means the ordinary option is chosen and false means none; showDialog and setSelectType
     * both write it.
     */
    private var select = true
    private var recordName: String? = null

    private var ordinaryIcon: ImageView? = null
    private var noneIcon: ImageView? = null
    private var boxLy: ConstraintLayout? = null
    private var invoiceName: TextView? = null

    /**
     * Receives the value of select when the user confirms; it is not called on cancel.
     */
    var rightBtnClickListener: ((Boolean) -> Unit)? = null

    private fun initView(view: View) {
        view.findViewById<View>(R.id.tvCancel).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        view.findViewById<View>(R.id.tvConfirm).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The callback runs before dismiss, so it still sees the value from the last
                // setSelectType call.
                rightBtnClickListener?.invoke(select)
                dismiss()
            }
        })

        view.findViewById<View>(R.id.noneLy).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                setSelectType(false)
            }
        })

        view.findViewById<View>(R.id.ordinaryLy).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                setSelectType(true)
            }
        })
        boxLy = view.findViewById(R.id.box)
        noneIcon = view.findViewById(R.id.noneIcon)
        ordinaryIcon = view.findViewById(R.id.ordinaryIcon)
        invoiceName = view.findViewById(R.id.invoiceName)
        // A null name shows as empty text rather than the string "null".
        invoiceName?.text = recordName ?: ""
        // Applies the choice stored by showDialog, so the icons and box match it when the view
        // first appears.
        setSelectType(select)

    }

    /**
     * For example, false hides the box, sets noneIcon to the checked drawable and ordinaryIcon to
     * the unchecked one; true does the reverse.
     */
    private fun setSelectType(isSelect: Boolean) {
        select = isSelect
        boxLy?.visibility = if (isSelect) View.VISIBLE else View.GONE
        noneIcon?.setImageResource(if (isSelect) R.drawable.ic_oval_dot_check_off else R.drawable.ic_oval_dot_check_on)
        ordinaryIcon?.setImageResource(if (isSelect) R.drawable.ic_oval_dot_check_on else R.drawable.ic_oval_dot_check_off)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_select_invoice, container, true)
        initView(view)
        return view
    }

    /**
     * Must be used in place of plain show, since initView reads recordName and select when the
     * view is created.
     */
    fun showDialog(fm: FragmentManager, name: String, isSelect: Boolean) {
        recordName = name
        select = isSelect
        super.show(fm, "SelectInvoiceDialog")
    }
}
