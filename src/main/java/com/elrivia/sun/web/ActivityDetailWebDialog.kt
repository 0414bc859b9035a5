package com.elrivia.sun.web

import android.widget.FrameLayout

import com.elrivia.sun.base.BaseFragmentDialog

/**
 * A dialog that shows a web page (params "url") across its content area. params are the dialog's
 * arguments; subclasses add their own views around the page.
 */
open class ActivityDetailWebDialog : BaseFragmentDialog() {

    protected var mWebView: CommonWebView? = null

    protected val params get() = arguments

    override fun buildContentLayout(parent: FrameLayout) {
        val webView = CommonWebView(parent.context)
        parent.addView(webView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        webView.loadUrl(params?.getString("url").orEmpty())
        mWebView = webView
    }
}
