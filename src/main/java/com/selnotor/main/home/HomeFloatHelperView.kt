package com.selnotor.main.home

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The floating helper entry of the home page, with the count of the helper's unread messages. */
class HomeFloatHelperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** A count above 99 shows as "99+"; zero hides the count. */
    fun setUnreadNum(num: Int) {
        text = when {
            num > 99 -> "助手 99+"
            num > 0 -> "助手 $num"
            else -> "助手"
        }
    }
}
