package com.selnotor.util

import com.selnotor.common.log.ZyLog

/**
 * Reports a user action (an event code, the action and where it happened) to the app's analytics.
 * The analytics services are not part of this build, so the report goes to the log.
 */
object DataReportUtil {
    @JvmStatic
    @JvmOverloads
    fun dataReport(code: String, action: String, pageCode: String = "", params: Map<String, Any?>? = null) {
        ZyLog.d("DataReport", "$code $action $pageCode ${params ?: ""}")
    }
}
