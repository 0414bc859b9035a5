package com.selnotor.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Pattern of a date without time, e.g. 2024-05-01. */
val formatOnlyDay: String
    @JvmName("formatOnlyDayPattern") get() = "yyyy-MM-dd"

/** Pattern of a time of day, e.g. 09:30. */
val formatHourAndMinute: String
    @JvmName("formatHourAndMinutePattern") get() = "HH:mm"

fun getFormatOnlyDay(): String = formatOnlyDay

fun getFormatHourAndMinute(): String = formatHourAndMinute

/** Formats a time in milliseconds with [pattern] in the device's time zone. */
fun dateFormat(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

@JvmName("dateFormatOf")
fun Long.dateFormat(pattern: String): String = dateFormat(this, pattern)
