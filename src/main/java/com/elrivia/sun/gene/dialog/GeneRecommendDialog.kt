/*
 * Shows a dialog offering an online and an offline recommendation choice plus a close icon, and
 * hands the choice back to the caller through listeners it stored earlier. All three views send
 * their clicks to the dialog's single onClick, which runs the stored listener, if any, and then
 * dismisses. The layout is inflated in onCreateView and the views are bound in onViewCreated, so
 * that order is required. The lifecycle and visibility-hint overrides report visibility changes to
 * DotFragmentManager.
 */
package com.elrivia.sun.gene.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.elrivia.sun.doctor.R
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener

class GeneRecommendDialog : DialogFragment(), View.OnClickListener {
    private var _talking_data_codeless_plugin_modified: Int = 0

    private lateinit var contentView: View
    private lateinit var ivClose: ImageView
    private lateinit var btnOnline: TextView
    private lateinit var btnOffline: TextView

    /**
     * Stays null until the caller sets it; a click on that button then only dismisses.
     */
    private var offlineClick: View.OnClickListener? = null
    private var onlineClick: View.OnClickListener? = null

    private fun initView() {
        ivClose = contentView.findViewById(R.id.ivClose)
        btnOnline = contentView.findViewById(R.id.btnOnlineRecommend)
        btnOffline = contentView.findViewById(R.id.btOfflineRecommend)

        // Each view is given the dialog itself, passed through
        // DotOnclickListener.getDotOnclickListener, so every click ends up in onClick below.
        ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        btnOnline.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
        btnOffline.setOnClickListener(DotOnclickListener.getDotOnclickListener(this))
    }

    override fun onClick(v: View?) {
        // Views are compared by reference; the listener runs before dismiss, so it still sees the
        // dialog attached.
        if (v == ivClose) dismiss()
        if (v == btnOnline) {
            onlineClick?.onClick(v)
            dismiss()
        }
        if (v == btnOffline) {
            offlineClick?.onClick(v)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // contentView is kept here because initView reads it later; calling initView before this
        // point would throw on the unset lateinit.
        return LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_gene_recommend, container, false)
                .also { contentView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
        initView()
    }

    /**
     * The field is read at click time, so the setters work whether they are called before or after
     * the dialog is shown.
     */
    fun setOfflineRecommendClickListener(listener: View.OnClickListener) {
        offlineClick = listener
    }

    fun setOnLineRecommendClickListener(listener: View.OnClickListener) {
        onlineClick = listener
    }

    override fun onPause() {
        super.onPause()
        // The third argument is false here and true when the report comes from setUserVisibleHint.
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
        // Only a resumed fragment reports here; a hint set earlier is reported by onResume
        // instead.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }
}
