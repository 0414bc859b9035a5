package com.selnotor.util

import android.content.Context

/** Reports a tracking point (bizCode) with its parameters, as DataReporter does. */
fun dataReport(context: Context? = null, bizCode: String, params: Map<String, Any?>? = null) {
    DataReporter.dataReport(context, bizCode, params)
}
