/*
 * Builds display text for the family shop. getTagText draws a fixed-size drawable badge in front
 * of a tag string, and getMsgTime turns a millisecond timestamp into a relative day label, a
 * day-only date or an hour-and-minute time. Neither keeps state between calls; each reads the
 * clock or the app resources fresh.
 */
package com.selnotor.familyshop.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.content.res.ResourcesCompat
import com.elrivia.sun.AppContext
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.util.Utils
import com.selnotor.common.base.dp
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.dateFormat
import com.selnotor.common.util.formatHourAndMinute
import com.selnotor.common.util.formatOnlyDay
import java.util.Calendar

class MedicineHelper {
    companion object {

        @JvmStatic
        fun temporaryStorageDrugInfo(drugList: List<FamilyDrugInfo>, callback: (() -> Unit)? = null) {


        }

        @JvmStatic
        fun getTemporaryDrugInfo(callback: ((List<Prescription>) -> Unit)? = null) {


        }


        /**
         * 全部医生
         */
        @JvmStatic
        fun allDoctors(context: Context, type: String) {


        }


        @JvmStatic
        fun getTagText(tag: String?, resId: Int): SpannableString {
            // The three-character "tag" prefix is a placeholder that the ImageSpan set over
            // indices 0 to 3 draws over, so the caller's tag follows the badge.
            val spannableStringBuilder = SpannableStringBuilder("tag" + tag)

            try {
                val drawable: Drawable? = ResourcesCompat.getDrawable(Utils.getApplication().resources, resId, null)
                // If no drawable resolves, or an exception is caught below, the text is returned
                // without a span and still shows the literal "tag" prefix.
                if (drawable != null) {
                    val drugImageSpan: ImageSpan = object : ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE) {
                        override fun draw(canvas: Canvas, text: CharSequence?, start: Int,
                                          end: Int, x: Float, top: Int, y: Int, bottom: Int,
                                          paint: Paint) {
                            try {
                                // Text size and bounds are set here and in getSize alike so that
                                // drawing matches the measured width; the bounds are fixed at 18dp
                                // by 14dp whatever the drawable's own size.
                                paint.textSize = AppContext.instance.screenDensity * 9
                                getDrawable().setBounds(0, 0, 18.dp, 14.dp)
                                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                            }
                        }

                        override fun getSize(paint: Paint, text: CharSequence?, start: Int,
                                             end: Int, fmi: Paint.FontMetricsInt?): Int {
                            paint.textSize = AppContext.instance.screenDensity * 9
                            getDrawable().setBounds(0, 0, 18.dp, 14.dp)
                            // ImageSpan takes its width from the drawable bounds, so this reserves
                            // 18dp plus 3dp, which leaves a 3dp gap before the tag text.
                            return super.getSize(paint, text, start, end, fmi) + 3.dp
                        }
                    }
                    spannableStringBuilder.setSpan(drugImageSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
            }

            return SpannableString(spannableStringBuilder)

        }

        @JvmStatic
        fun getMsgTime(created: Long): String {
            val nowYear = Calendar.getInstance().get(Calendar.YEAR)
            val nowDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            if (created <= 0) {
                return ""
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = created
            val msgYear = calendar.get(Calendar.YEAR)
            val msgDay = calendar.get(Calendar.DAY_OF_YEAR)
            if (nowYear - msgYear > 1) {
                return created.dateFormat(formatOnlyDay)
            } else if (nowYear - msgYear == 1) {
                // For a message from the previous year, only the first two days of this year can
                // produce a relative label; from the third day on, the date is shown.
                if (nowDay > 2) {
                    return created.dateFormat(formatOnlyDay)
                }
                // Gregorian leap-year test on the message's year, because that year's length
                // decides which day number is its last.
                val lastYearDayCount = if (msgYear % 400 == 0 || (msgYear % 4 == 0 && msgYear % 100 != 0)) 366 else 365
                // Example: today is day 1 and the message is on day 365 of a 365-day year, giving
                // 0 and 昨天; day 364 gives -1 and 前天.
                val comparsion = msgDay - lastYearDayCount
                if (nowDay == 2 && comparsion == 0) {
                    return "前天"
                } else if (nowDay == 1 && comparsion == 0) {
                    return "昨天"
                } else if (nowDay == 1 && comparsion == -1) {
                    return "前天"
                } else {
                    return created.dateFormat(formatOnlyDay)
                }
            } else {
                // Within the same year, a difference of 2 gives 前天 and 1 gives 昨天; 0 or less shows
                // hour and minute. For example, today day 100 and message day 97 gives 3, so the
                // date is shown.
                val comparsion = nowDay - msgDay
                return if (comparsion > 2) {
                    created.dateFormat(formatOnlyDay)
                } else if (comparsion == 2) {
                    "前天"
                } else if (comparsion == 1) {
                    "昨天"
                } else {
                    created.dateFormat(formatHourAndMinute)
                }
            }
        }

        @JvmStatic
        fun toAppointMedicine(isAppoint: Boolean) {

        }

        @JvmStatic
        fun toTakeMedicine(id : Long){

        }

    }
}
