@file:JvmName("ToastUtilsKt")

package com.selnotor.common.util

import android.view.Gravity
import android.widget.Toast
import com.selnotor.common.base.BaseApplication

/** Shows [msg] (a string resource id or any text) as a toast, long or centred when asked. */
@JvmOverloads
fun showToast(msg: Any?, isLong: Boolean = false, isCenter: Boolean = false) {
    val context = BaseApplication.sInstance
    val text: CharSequence = when (msg) {
        is Int -> context.getString(msg)
        is CharSequence -> msg
        null -> return
        else -> msg.toString()
    }
    if (text.isEmpty()) return
    val toast = Toast.makeText(context, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
    if (isCenter) toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

@JvmName("showToastOf")
fun CharSequence?.showToast() = showToast(this)
