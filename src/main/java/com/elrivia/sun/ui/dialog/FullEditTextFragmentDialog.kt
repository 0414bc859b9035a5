package com.elrivia.sun.ui.dialog

import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.base.BaseFragmentDialog

/**
 * Edits a long text in a large input: it opens with [baseTextInfo] and [baseHint], keeps to
 * [maxLength] characters (0: no limit), and its button hands the text to [enterCallBack] and closes.
 * [chatSendStype] labels the button "发送" (send in a chat) instead of "完成". The emoji panel is
 * not part of this dialog: [showEmoji] is kept as the caller sets it.
 */
class FullEditTextFragmentDialog : BaseFragmentDialog() {

    var baseTextInfo: String = ""
    var baseHint: String = ""
    var maxLength: Int = 0
    var chatSendStype: Boolean = false
    var showEmoji: Boolean = false
    var enterCallBack: ((Editable?) -> Unit)? = null

    override fun buildContentLayout(parent: FrameLayout) {
        val context = parent.context
        val input = EditText(context).apply {
            gravity = Gravity.TOP or Gravity.START
            minLines = 8
            hint = baseHint
            if (maxLength > 0) filters = arrayOf(InputFilter.LengthFilter(maxLength))
            setText(baseTextInfo)
            setSelection(text.length)
        }
        val button = Button(context).apply {
            text = if (chatSendStype) "发送" else "完成"
            setOnClickListener {
                enterCallBack?.invoke(input.text)
                dismiss()
            }
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.END })
        }
        parent.addView(layout)
    }

    fun showDialog(manager: FragmentManager) {
        show(manager)
    }
}
