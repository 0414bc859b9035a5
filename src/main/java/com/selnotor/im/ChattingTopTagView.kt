/*
 * Shows a row of patient tag labels, each styled by its level (LOW, MIDDLE or HIGH). setTags
 * rebuilds the row and recycles the label TextViews through a small pool instead of inflating new
 * ones each time. Visibility changes are copied to the parent, which must be a
 * HorizontalScrollView or the cast fails.
 */
package com.selnotor.im

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.util.Pools
import com.elrivia.sun.doctor.R
import com.elrivia.sun.entity.JConsulting

class ChattingTopTagView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Keeps at most 10 released labels. Releases beyond that are dropped.
     */
    private val tagPools = Pools.SimplePool<TextView>(10)

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    @DrawableRes
    private fun getBackgroundColor(level: String): Int {
        if (!TextUtils.isEmpty(level)) {
            when (level) {
                "LOW" -> {
                    return R.drawable.stroke_d9_normal_white_3
                }
                "MIDDLE" -> {
                    return R.drawable.stroke_red_white_3
                }
                "HIGH" -> {
                    return R.drawable.shape_red_3
                }
            }
        }
        return R.drawable.stroke_d9_normal_white_3
    }

    /**
     * 按 level（LOW、MIDDLE、HIGH）设置提示图标，并返回对应的文字颜色
     */
    @ColorInt
    private fun setTextColor(textView: TextView, level: String): Int {
        // For a non-empty level, any earlier icon is cleared first, so a recycled label only keeps
        // an icon if it becomes HIGH.
        if (!TextUtils.isEmpty(level)) {
            textView.setCompoundDrawables(null, null, null, null)
            when (level) {
                "LOW" -> {
                    return context.resources.getColor(R.color.main_txt_color)
                }
                "MIDDLE" -> {
                    return context.resources.getColor(R.color.tip_red)
                }
                "HIGH" -> {
                    val drawable = context.resources.getDrawable(R.drawable.ic_white_tip)
                    // setCompoundDrawables draws using the drawable's bounds, so they are set to
                    // its minimum size here.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    textView.setCompoundDrawables(drawable, null, null, null)
                    return context.resources.getColor(R.color.white)
                }
            }
        }
        return context.resources.getColor(R.color.main_txt_color)
    }

    fun setTags(tags: List<JConsulting.PatientTag>?) {
        // Every child is released to the pool before removal. This assumes all children are
        // TextViews.
        val childCount = childCount
        if (childCount > 0) {
            var i = 0
            do {
                tagPools.release(getChildAt(i) as TextView)
            } while (++i < childCount)
        }
        removeAllViews()
        // For null or empty tags the row is left empty, and its visibility is not changed.
        if (tags.isNullOrEmpty()) {
            return
        }
        this.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        for (patientTag in tags) {
            // A pooled label is reused when one is available; otherwise a new one is inflated with
            // this as parent for its layout params but not attached.
            val view: TextView = tagPools.acquire() ?: inflater.inflate(R.layout.item_chat_patient_tag, this, false) as TextView
            view.text = patientTag.value
            // A missing level is passed as "", which selects the default styling.
            view.setBackgroundResource(getBackgroundColor(patientTag.level ?: ""))
            view.setTextColor(setTextColor(view, patientTag.level ?: ""))
            addView(view)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        (parent as HorizontalScrollView).visibility = visibility
    }
}
