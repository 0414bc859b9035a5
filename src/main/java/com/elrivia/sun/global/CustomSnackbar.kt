/*
 * Builds a bottom bar on BaseTransientBottomBar from an inflated CustomSnackbarView, which serves
 * as both its content and its animation callback. make inflates the layout and sets an indefinite
 * duration. The init block clears the background and pads the bottom by the navigation bar height
 * of the top activity. Text and the retry action are applied by looking up tv_content and tv_retry
 * on each call, and autoClickHandler fires that retry action from code.
 */
package com.elrivia.sun.global

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.elrivia.sun.doctor.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.im.call.floatingx.util.RomUtils
import io.ganguo.library.ActivityStack

class CustomSnackbar(parent: ViewGroup, content: CustomSnackbarView) :
    BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {

    private var _talking_data_codeless_plugin_modified: Int = 0

    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        val activity = ActivityStack.getTopActivity()
        // With no activity on the stack the bottom padding is 0.
        val navigationBarHeight =
            if (activity == null) 0 else RomUtils.getNavigationBarHeight(activity)
        view.setPadding(0, 0, 0, navigationBarHeight)
    }

    private val mCustomSnackbarView: CustomSnackbarView = content

    fun autoClickHandler() {
        // Runs whatever listener setAction installed; before setAction it triggers no callback.
        mCustomSnackbarView.findViewById<TextView>(R.id.tv_retry).performClick()
    }

    override fun getAnimationMode(): Int = super.getAnimationMode()

    fun setAction(callBack: () -> Unit) {
        mCustomSnackbarView.findViewById<TextView>(R.id.tv_retry)
            .setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { callBack() }))
    }

    fun setText(s: String?) {
        // A null value leaves the current text unchanged.
        if (s != null) {
            mCustomSnackbarView.findViewById<TextView>(R.id.tv_content).text = s
        }
    }

    companion object {
        @JvmStatic
        fun make(viewGroup: ViewGroup): CustomSnackbar {
            // The cast requires the root of custom_snackbar to be a CustomSnackbarView, or make
            // throws ClassCastException.
            val customSnackbarView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.custom_snackbar, viewGroup, false) as CustomSnackbarView
            return CustomSnackbar(viewGroup, customSnackbarView).apply {
                // An indefinite duration keeps the bar shown until it is dismissed in code.
                duration = LENGTH_INDEFINITE
            }
        }
    }
}
