/*
 * A centred confirm dialog with an optional title, a message and two buttons whose labels can be
 * overridden. Each showDialog stores the texts and then shows the dialog. buildContentLayout reads
 * those fields when it inflates the content, so the texts must be set before showing. Both buttons
 * dismiss the dialog and then report to the WhiteConfirmListener.
 */
package com.selnotor.medication.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.databinding.DialogWhiteDialogBinding
import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.SingleClickListener

class WhiteConfirmDialog : BaseFragmentDialog() {

    interface WhiteConfirmListener{
        fun onConfirm()
        fun onCancel()
    }

    private var mConfirmListener:WhiteConfirmListener?=null

    private var binding: DialogWhiteDialogBinding? = null
    /**
     * An empty string means the text was not given. An empty title hides the title view, and empty
     * button texts keep the layout's own labels.
     */
    private var titleText: String = ""
    private var content: String = ""
    private var cancelText: String = ""
    private var confirmText: String = ""
    /**
     * Returned by cancelable. It stays false unless the six-argument showDialog receives canCancel
     * equal to true.
     */
    private var isCanCancel = false

    override fun buildContentLayout(parent: FrameLayout) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dialog_white_dialog, parent, true)
        if (binding != null) {
            binding?.titleTv?.text = titleText
            if (titleText == "") {
                binding?.titleTv?.visibility = View.GONE
            }
            if (cancelText != "") {
                binding?.cancel?.text = cancelText
            }
            if (confirmText != "") {
                binding?.confirm?.text = confirmText
            }
            binding?.tipsTv?.text = content
            binding?.cancel?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // dismiss runs before the callback, so the listener is called once the dialog
                    // is already closing.
                    dismiss()
                    mConfirmListener?.onCancel()
                }
            }))
            binding?.confirm?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View) {
                    dismiss()
                    mConfirmListener?.onConfirm()
                }
            }))
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getShowAnimation(): Animation? {
        return null
    }

    override fun getDismissAnimation(): Animation? {
        return null
    }

    override fun cancelable(): Boolean {
        return this.isCanCancel
    }

    /**
     * Touches outside the dialog are reported as cancelable regardless of isCanCancel.
     */
    override fun outsideCancelable(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This overload leaves cancelText and confirmText unchanged, so on a new instance the layout's
     * default button labels apply.
     */
    fun showDialog(
        fragmentManager: FragmentManager,
        titleText: String,
        content: String
    ) {
        this.titleText = titleText
        this.content = content
        super.show(fragmentManager)
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        titleText: String,
        content: String,
        cancelText: String,
        confirmText: String,
        canCancel: Boolean? = false
    ) {
        this.titleText = titleText
        this.content = content
        this.cancelText = cancelText
        this.confirmText = confirmText
        // A null or false canCancel leaves isCanCancel as it was.
        if (canCancel == true) {
            this.isCanCancel = true
        }
        super.show(fragmentManager)
    }

    fun setOnConfirmListener(mConfirmListener:WhiteConfirmListener?){
        this.mConfirmListener=mConfirmListener
    }

}
