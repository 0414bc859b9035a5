@file:JvmName("KotlinExtendKt")

package com.selnotor.common.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val density: Float get() = Resources.getSystem().displayMetrics.density

/** dp to pixels. */
fun getDp(value: Int): Int = (value * density + 0.5f).toInt()

fun getDp(value: Float): Int = (value * density + 0.5f).toInt()

@JvmName("getDpOf")
fun Int.getDp(): Int = getDp(this)

@JvmName("getDpOf")
fun Float.getDp(): Float = this * density

val Int.dp: Int
    @JvmName("dpOf") get() = getDp(this)

val Float.dp: Float
    @JvmName("dpOf") get() = this * density

/** Pixels to dp. */
fun getPx2dp(px: Int): Int = (px / density + 0.5f).toInt()

/** View visibility for a flag: VISIBLE or GONE. */
fun Boolean.getShow(): Int = if (this) View.VISIBLE else View.GONE

val Boolean.show: Int
    @JvmName("showOf") get() = getShow()

/** A log tag: the simple class name. */
fun getTAG(any: Any): String = any.javaClass.simpleName

@JvmName("getTAGOf")
fun Any.getTAG(): String = getTAG(this)

val Any.TAG: String
    @JvmName("tagOf") get() = getTAG(this)

private fun Context?.findActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

/** True while the activity behind [context] is neither finishing nor destroyed. */
fun isActivityInActive(context: Context?): Boolean {
    val activity = context.findActivity() ?: return false
    return !activity.isFinishing && !activity.isDestroyed
}

@JvmName("isActivityInActiveOf")
fun Context?.isActivityInActive(): Boolean = isActivityInActive(this)

/** A colour resource id to its colour. */
fun Int.toColorInt(): Int = ContextCompat.getColor(BaseApplication.sInstance, this)

/** A colour text such as "#333333" or "333333" to a colour; [default] when it does not parse. */
fun String?.toColor(default: String): Int {
    val text = this?.trim().orEmpty()
    return try {
        android.graphics.Color.parseColor(if (text.startsWith("#")) text else "#$text")
    } catch (e: IllegalArgumentException) {
        android.graphics.Color.parseColor(default)
    }
}

/** Loads [url] into the view with Glide: a placeholder, a circle, a width, or rounded corners (px). */
@JvmOverloads
fun ImageView.image(
    url: String?,
    placeholder: Int = 0,
    isCycle: Boolean = false,
    width: Int = 0,
    rounding: Int = 0,
    roundingDp: Int = 0,
    cornerRadius: Int = 0
) {
    var options = RequestOptions()
    if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder)
    if (width > 0) options = options.override(width, width)
    val radius = maxOf(rounding, roundingDp, cornerRadius)
    if (isCycle) options = options.transform(CircleCrop())
    else if (radius > 0) options = options.transform(RoundedCorners(radius))
    Glide.with(this).load(url).apply(options).into(this)
}

/** A round avatar, or a square one when [isCycle] is false. */
fun ImageView.avatar(url: String?, isCycle: Boolean) = image(url, 0, isCycle)

/** Loads [url] with rounded corners [radius] on a background of [borderColor] with [padding] (px). */
fun ImageView.imageWithBorder(url: String?, isCycle: Boolean, radius: Number, borderColor: Int, padding: Int) {
    setPadding(padding, padding, padding, padding)
    setBackgroundColor(borderColor)
    image(url, isCycle = isCycle, rounding = radius.toInt())
}

/**
 * A text piece for [setSpan]: a colour (a colour or a colour resource), optional bold, and an
 * optional click on it.
 */
class SpannableText(
    val text: String?, val color: Int = 0, val isBold: Boolean = false,
    val clickListener: View.OnClickListener? = null
)

fun SpannableString.setSpan(text: SpannableText, start: Int, end: Int) {
    text.clickListener?.let { listener ->
        setSpan(object : android.text.style.ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (text.color != 0) {
        val color = if (text.color ushr 24 == 0x7f) text.color.toColorInt() else text.color
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (text.isBold) setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Puts the fragment made by [create] into the container [containerId]. */
fun FragmentActivity.replaceFragment(@IdRes containerId: Int, create: () -> Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, create()).commitAllowingStateLoss()
}

/** A click listener that ignores repeated clicks within the single-click interval. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(v: View) = action(v)
    })
}

/** Runs [block] on the main thread after [delayMillis] in [scope]. */
fun workOnUIDelay(scope: CoroutineScope, delayMillis: Long, block: () -> Unit) {
    scope.launch(Dispatchers.Main) {
        delay(delayMillis)
        block()
    }
}
