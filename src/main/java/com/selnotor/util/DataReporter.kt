package com.selnotor.util

import android.content.Context
import com.selnotor.common.log.ZyLog

/**
 * Reports a user action by its event code to the analytics service; with no analytics service here
 * the event is written to the log.
 */
object DataReporter {

    @JvmStatic
    @JvmOverloads
    fun dataReport(context: Context, code: String, params: Map<String, Any>? = null) {
        ZyLog.d("DataReporter", "$code $params")
    }
}
