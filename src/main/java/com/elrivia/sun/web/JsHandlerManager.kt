package com.elrivia.sun.web

import android.content.Context

import org.json.JSONObject

/**
 * The handlers that web pages reach through CommonWebView, asked in the order they were added:
 * the web pages' own (OldWebJsHandler) first; components add theirs when the app starts.
 */
object JsHandlerManager {
    private val handlers = mutableListOf<JsMessageHandler>(OldWebJsHandler())

    @JvmStatic
    fun addHandler(handler: JsMessageHandler) {
        handlers.add(handler)
    }

    /** True when a handler took the action. */
    @JvmStatic
    fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean =
        handlers.any { it.handleMsg(context, action, dataObject) }
}
