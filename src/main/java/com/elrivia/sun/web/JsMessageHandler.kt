package com.elrivia.sun.web

import android.content.Context

import org.json.JSONObject

/**
 * Handles one message that a web page posts to the app. Returns true when it took the action, so
 * JsHandlerManager stops there; false lets the next handler try.
 */
interface JsMessageHandler {
    fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean
}
