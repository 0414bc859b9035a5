// Stand-in for the app's analytics event reporting (the analytics SDK is not rebuilt): each event
// is written to the log and sent nowhere.
package com.selnotor.util

import android.content.Context
import com.selnotor.common.log.ZyLog

object DataReporter {
    @JvmStatic
    @JvmOverloads
    fun dataReport(context: Context?, eventId: String, params: Map<String, Any?>? = null) {
        ZyLog.d("DataReporter", "$eventId $params")
    }

    @JvmStatic
    @JvmOverloads
    fun dataReport(eventId: String, eventType: String, page: String, params: Map<String, Any?>? = null) {
        ZyLog.d("DataReporter", "$eventId $eventType $page $params")
    }
}
