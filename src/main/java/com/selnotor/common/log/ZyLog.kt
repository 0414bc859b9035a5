package com.selnotor.common.log

import android.util.Log

/** App log: tagged lines to logcat; the one-argument forms use the tag "ZyLog". */
object ZyLog {
    private const val DEFAULT_TAG = "ZyLog"

    fun v(tag: String?, msg: String?) { Log.v(tag ?: DEFAULT_TAG, msg ?: "") }
    fun d(tag: String?, msg: String?) { Log.d(tag ?: DEFAULT_TAG, msg ?: "") }
    fun e(tag: String?, msg: String?) { Log.e(tag ?: DEFAULT_TAG, msg ?: "") }
    fun v(msg: String?) = v(DEFAULT_TAG, msg)
    fun d(msg: String?) = d(DEFAULT_TAG, msg)
    fun e(msg: String?) = e(DEFAULT_TAG, msg)
}
