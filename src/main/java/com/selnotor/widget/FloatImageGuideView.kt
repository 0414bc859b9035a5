package com.selnotor.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.selnotor.common.base.getDp
import com.selnotor.common.util.SpUtils

/**
 * A one-time guide over the whole screen: a dimmed background, a picture of the given size under
 * the target view and a layout below it, shown once per page key.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class FloatImageGuideView(context: Context, private val pageKey: String) : FrameLayout(context) {

    init {
        setBackgroundColor(0xA0000000.toInt())
        setOnTouchListener { _, _ -> true }
    }

    /** Removes the guide and remembers that it was shown. */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        SpUtils.putSpBool(pageKey, true, GUIDE_FILE)
    }

    companion object {
        private const val GUIDE_FILE = "guide_file"

        fun hasShown(pageKey: String): Boolean = SpUtils.getSpBool(pageKey, false, GUIDE_FILE)

        /**
         * Shows the guide over [targetView]'s screen: [imageRes] at [widthDp]x[heightDp] under the
         * target, then [layoutRes], which [onLayout] sets up; [onShow] runs once it is shown.
         */
        fun showGuideWithBackGround(
            targetView: View,
            imageRes: Int,
            widthDp: Float,
            heightDp: Float,
            layoutRes: Int,
            pageKey: String,
            onShow: () -> Unit,
            onLayout: (View, FloatImageGuideView) -> Unit
        ) {
            val activity = targetView.context as? Activity ?: return
            if (activity.isFinishing || !targetView.isAttachedToWindow) return
            val guide = FloatImageGuideView(activity, pageKey)
            val location = IntArray(2)
            targetView.getLocationInWindow(location)
            val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
            column.addView(ImageView(activity).apply { setImageResource(imageRes) }, LinearLayout.LayoutParams(getDp(widthDp), getDp(heightDp)))
            val content = LayoutInflater.from(activity).inflate(layoutRes, column, false)
            column.addView(content)
            guide.addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                leftMargin = location[0]
                topMargin = location[1] + targetView.height
            })
            onLayout(content, guide)
            (activity.window.decorView as ViewGroup).addView(guide, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            onShow()
        }
    }
}
