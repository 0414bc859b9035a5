package com.selnotor.im.call.floatingx.util

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build

/** Device-maker checks and system bar sizes. */
object RomUtils {
    fun isHuawei(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)

    /** The navigation bar's height in pixels; 0 when the system gives none. */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getNavigationBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
