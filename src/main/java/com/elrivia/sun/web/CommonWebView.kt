package com.elrivia.sun.web

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import org.json.JSONObject

/**
 * The app's web view: JavaScript on, links stay inside, and pages post messages to the app as
 * JSON {"action": ..., "data": ...} through window.android.postMessage. Each message goes, whole,
 * to JsHandlerManager on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled")
class CommonWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        addJavascriptInterface(JsBridge(), "android")
    }

    /** Loads url with each entry of params added as a query parameter. */
    fun loadUrlWithParam(url: String, params: Map<String, String>?) {
        if (params.isNullOrEmpty()) {
            loadUrl(url)
            return
        }
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        loadUrl(builder.build().toString())
    }

    private inner class JsBridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            val json = JSONObject(message)
            post { JsHandlerManager.handleMsg(context, json.optString("action"), json) }
        }
    }
}
