/*
 * Builds and styles the app's wheel-picker dialogs: a generic option picker, a date picker, and a
 * parser that turns a year-month string into a default date for the date picker.
 * zySetPickerBaseInfo holds the shared look: title, buttons, header background, body height, and
 * wheel indicator and text styles. The option picker applies that look after filling its data,
 * then turns curving off. The date picker repeats most of the same styling inline instead of
 * calling the helper, so a style change must be made in both places. Both builders return the
 * dialog without showing it, so callers attach selection callbacks and show it themselves.
 */
@file:JvmName("PickerUtilsKt")

package com.selnotor.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.elrivia.sun.avchat.ScreenMetrics
import com.elrivia.sun.doctor.R
import com.github.gzuliyujiang.dialog.ModalDialog
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.selnotor.common.base.getDp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 通用选项选择器
 * @param activity Activity
 * @param pickerTitle String
 * @param pickerSubmitBtn String
 * @param pickerCancelBtn String
 * @param defaultValue T?
 * @param items List<T>
 * @return OptionPicker 返回OptionPicker对象 如果项目中有需要对选择到的数据进行操作的 直接在对象上面绑定选中数据的回调
 */
fun <T> zyBaseCommonPickerView(
        activity: Activity,
        pickerTitle: String,
        pickerSubmitBtn: String = "确定",
        pickerCancelBtn: String = "取消",
        defaultValue: T? = null,
        items: List<T>
): OptionPicker {

    val baseOptionView = OptionPicker(activity).apply {
        setTitle(pickerTitle)
        titleView.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.ZYColor_text_title, null))
        okView.setText(pickerSubmitBtn)
        cancelView.setText(pickerCancelBtn)
        setData(items)
        // The default is applied only when non-null, so a null default leaves the picker's own
        // initial selection in place.
        if (defaultValue != null) {
            setDefaultValue(defaultValue)
        }
        val context = activity
        val wheelLayout: OptionWheelLayout = this.wheelLayout
        // The shared styling turns curving on, so the setCurvedEnabled(false) that follows must
        // stay after this call or the option wheels would render curved.
        zySetPickerBaseInfo(context, this, wheelLayout)
        wheelLayout.setCurvedEnabled(false)
    }
    return baseOptionView
}


/**
 * 日期选择器
 */
fun zyBaseDatePickerView(activity: Activity, selectedDate: DateEntity? = null): DatePicker {

    val picker = DatePicker(activity).apply {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.setTypeface(Typeface.DEFAULT_BOLD)

        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        cancelView.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.color_3e4b5f, null))

        okView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        okView.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.color_26bfbf, null))

        topLineView.apply { visibility = View.GONE }

        // This is the same getDp(60) body height that zySetPickerBaseInfo sets for other pickers.
        setBodyHeight(getDp(60))

        wheelLayout.apply {
            setDateMode(1)
            setDateFormatter(com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter())
            // The selectable range runs from 1900-01-01 through the current day. Without
            // selectedDate, the wheels start at 2000-01-01, which is also what zyFormatDefaultDate
            // returns for an empty string.
            setRange(DateEntity.target(1900, 1, 1), DateEntity.today(), selectedDate ?: DateEntity.target(2000, 1, 1))

        }
        wheelLayout.setAtmosphericEnabled(true)

        wheelLayout.setCurvedEnabled(true)

        wheelLayout.setIndicatorEnabled(true)
        // These sizes are plain numbers multiplied by ScreenMetrics.scaleDensity, while the title
        // and button texts above use COMPLEX_UNIT_SP.
        wheelLayout.setIndicatorSize(1 * ScreenMetrics.scaleDensity)
        wheelLayout.setIndicatorColor(ResourcesCompat.getColor(activity.resources, R.color.color_f2f3f5, null))
        wheelLayout.setSelectedTextBold(true)
        wheelLayout.setSelectedTextColor(ResourcesCompat.getColor(activity.resources, R.color.text_color_black2, null))
        wheelLayout.setSelectedTextSize(18 * ScreenMetrics.scaleDensity)
        wheelLayout.setTextColor(ResourcesCompat.getColor(activity.resources, R.color.color_3e4b5f, null))
        wheelLayout.setTextSize(15 * ScreenMetrics.scaleDensity)
        //当月份或日滑轮滚动变化，同时重置月份或日滑轮为第一项值
        wheelLayout.setResetWhenLinkage(false)

    }
    return picker
}


/**
 * Returns the first day of the month parsed from a year-month string. An empty string gives the
 * fixed default, and null comes back when parsing throws.
 */
fun zyFormatDefaultDate(baseTime: String): DateEntity? {
    var year = 2000
    var month = 1
    // An empty string skips parsing and keeps year 2000 and month 1.
    if (!TextUtils.isEmpty(baseTime)) {
        try {
            // DateFormat.parse(String) reads from the start and need not consume the whole text,
            // so characters after the month are ignored. Text that does not begin with the pattern
            // throws and is caught below.
            val time = SimpleDateFormat("yyyy-MM", Locale.getDefault()).parse(baseTime)
                    ?: return null
            val calendar = Calendar.getInstance()
            calendar.time = time
            year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based: March reads as 2, so adding 1 gives 3, the 1-based
            // month that DateEntity takes.
            month = calendar[Calendar.MONTH] + 1
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    return DateEntity.target(year, month, 1)
}


/**
 * Applies the common dialog and wheel styling to any ModalDialog and its wheel layout. A caller
 * needing a different wheel setting must change it after this call, as zyBaseCommonPickerView does
 * with curving.
 */
fun zySetPickerBaseInfo(context: Context, mModalDialog: ModalDialog, mWheelLayout: BaseWheelLayout) {
    mModalDialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    mModalDialog.titleView.setTypeface(Typeface.DEFAULT_BOLD)

    mModalDialog.cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    mModalDialog.cancelView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_3e4b5f, null))

    mModalDialog.okView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    mModalDialog.okView.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_26bfbf, null))

    mModalDialog.topLineView.visibility = View.GONE
    // The header and the dialog background load the same shape drawable resource, so their
    // outlines match.
    mModalDialog.headerView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.shape_white_top_8, null)
    mModalDialog.setBackgroundDrawable(ResourcesCompat.getDrawable(context.resources, R.drawable.shape_white_top_8, null))
    mModalDialog.setBodyHeight(getDp(60))

    mWheelLayout.setAtmosphericEnabled(true)
    mWheelLayout.setCurvedEnabled(true)

    mWheelLayout.setIndicatorEnabled(true)
    mWheelLayout.setIndicatorSize(1 * ScreenMetrics.scaleDensity)
    mWheelLayout.setIndicatorColor(ResourcesCompat.getColor(context.resources, R.color.color_f2f3f5, null))
    mWheelLayout.setSelectedTextBold(true)
    mWheelLayout.setSelectedTextColor(ResourcesCompat.getColor(context.resources, R.color.text_color_black2, null))
    mWheelLayout.setSelectedTextSize(18 * ScreenMetrics.scaleDensity)
    mWheelLayout.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_3e4b5f, null))
    mWheelLayout.setTextSize(15 * ScreenMetrics.scaleDensity)
}
