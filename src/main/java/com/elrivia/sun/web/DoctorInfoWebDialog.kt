/*
 * Shows a bottom-anchored dialog whose web view loads a doctor or consultant detail page for
 * doctorId, with a close label that dismisses it. onCreateDialog sizes the window first, then
 * onStart resets it to full width and half or most of the screen height. onViewCreated wires the
 * views once the layout exists, and the resume, pause and visibility-hint callbacks forward
 * visibility changes to DotFragmentManager.
 */
package com.elrivia.sun.web

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import cn.qqtheme.framework.util.ScreenUtils

import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.util.GeneUrls

/**
 * doctor picks both the type string passed to GeneUrls ("doctor" or "consultant") and the dialog
 * height in onStart; doctorId goes unchanged into the detail URL.
 */
class DoctorInfoWebDialog(val doctor: Boolean, val doctorId: Long) : DialogFragment() {

    private var webView: CommonWebView? = null
    private var tvClose: TextView? = null
    /**
     * Called from onViewCreated, so view is the layout inflated in onCreateView; the transparent
     * web view background lets the transparent window background show through.
     */
    private fun initView() {
        webView = view?.findViewById(R.id.webView)
        tvClose = view?.findViewById(R.id.tvClose)
        webView?.loadUrlWithParam(GeneUrls.getImDoctorDetail(doctorId, if (doctor) "doctor" else "consultant"), null)
        tvClose?.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        webView?.setBackgroundColor(0x00000000)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A styled Dialog can't be built without a context, so the default dialog is returned
        // instead.
        if (context == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val dialog = Dialog(requireContext(), R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_doctor_info_web)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ScreenUtils.widthPixels(context)
        // Example: a 2000 px tall screen gives a 1000 px height here, which onStart later
        // replaces.
        params.height = (ScreenUtils.heightPixels(context) * 0.5).toInt()
        window.attributes = params
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_doctor_info_web, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Example: a 2000 px screen gives 1000 px for a doctor and 1600 px otherwise; onStart runs
        // after onCreateDialog, so this size wins.
        val height =  if (doctor) ScreenUtils.heightPixels(context) * 0.5 else  ScreenUtils.heightPixels(context) * 0.8
        val dm = activity?.resources?.displayMetrics!!
        val width = dm.widthPixels
        dialog?.window?.setLayout(width, height.toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Reports only while the hint says visible, so pausing or resuming a hidden fragment isn't
        // counted.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before resume the new hint is only stored and onResume reports it; here true is passed
        // as the last argument, unlike the lifecycle callbacks.
        if (isResumed) {// 不在最前端界面，无法process hint
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }
}
