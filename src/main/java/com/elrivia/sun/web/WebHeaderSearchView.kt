/*
 * Builds a horizontal row in code: the icon, the title (hidden until set), the text box and the
 * cancel text (hidden until it is styled to show). A text watcher forwards every change to the
 * stored change action, and a tap on the cancel text runs the stored right action. Both actions
 * are null until set, so events before that are dropped. The text and hintText setters carry their
 * own JVM names so they do not clash with the setText and setHintText methods.
 */
package com.elrivia.sun.web

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A search box for page headers: an icon, an optional title before the box, the box itself and a
 * cancel text on the right. The text typed is handed to the change action as it changes; a tap on
 * the cancel text runs the right action.
 */
class WebHeaderSearchView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val ivSearchIcon = ImageView(context)
    private val tvSearchIconTitle = TextView(context)
    val editText = EditText(context)
    private val tvCancel = TextView(context)
    private var textChangedAction: ((String) -> Unit)? = null
    private var textRightAction: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(ivSearchIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        tvSearchIconTitle.visibility = View.GONE
        addView(tvSearchIconTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        editText.setSingleLine()
        // Width 0 with weight 1 lets the box take whatever width the icon, title and cancel text
        // leave.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        tvCancel.visibility = View.GONE
        tvCancel.setOnClickListener { textRightAction?.invoke() }
        addView(tvCancel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes the empty string, so the action never receives null.
                textChangedAction?.invoke(s?.toString() ?: "")
            }
        })
    }

    var text: String
        get() = editText.text.toString()
        @JvmName("assignText") set(value) = setText(value)

    var hintText: String
        get() = editText.hint?.toString() ?: ""
        @JvmName("assignHintText") set(value) = setHintText(value)

    fun setText(text: String) {
        editText.setText(text)
        // Puts the cursor at the end, e.g. after setting "abc" it sits at 3. The watcher also
        // fires for text set here, so the change action sees it.
        editText.setSelection(editText.text.length)
    }

    fun setHintText(hint: String) {
        editText.hint = hint
    }

    fun setTextChangedAction(action: (String) -> Unit) {
        textChangedAction = action
    }

    fun setTextRightAction(action: () -> Unit) {
        textRightAction = action
    }

    fun setIvSearchIcon(icon: Drawable?) {
        ivSearchIcon.setImageDrawable(icon)
    }

    fun setTvSearchIconTitle(title: String) {
        tvSearchIconTitle.text = title
        tvSearchIconTitle.visibility = View.VISIBLE
    }

    fun setTvCancelText(color: Int) {
        tvCancel.setTextColor(color)
    }

    fun setTvCancelTextStype(show: Boolean, text: String) {
        tvCancel.text = text
        tvCancel.visibility = if (show) View.VISIBLE else View.GONE
        // Bold is applied on every call, whether the text shows or not.
        tvCancel.typeface = Typeface.DEFAULT_BOLD
    }

    fun setEvWebHeaderSearchEnterMax(max: UInt) {
        // Replaces any filters already on the box with this one length limit; e.g. 20u caps the
        // input at 20 characters.
        editText.filters = arrayOf(InputFilter.LengthFilter(max.toInt()))
    }
}
