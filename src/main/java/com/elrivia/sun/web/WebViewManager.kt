package com.elrivia.sun.web

import android.content.MutableContextWrapper
import com.elrivia.sun.AppContext

/**
 * Keeps one web view made ahead of time, so that the first web page opens without the wait of
 * creating the browser engine.
 */
object WebViewManager {

    private var preCreated: CommonWebView? = null

    /** Makes the spare web view, once, on the application's context. */
    @JvmStatic
    fun preCreateWeb() {
        if (preCreated == null) {
            preCreated = CommonWebView(MutableContextWrapper(AppContext.getInstance()))
        }
    }
}
