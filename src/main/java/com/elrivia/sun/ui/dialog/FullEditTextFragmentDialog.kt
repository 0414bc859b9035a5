package com.elrivia.sun.ui.dialog

import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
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

    @set:JvmName("assignBaseTextInfo")
    var baseTextInfo: String = ""
    var baseHint: String = ""
    var maxLength: Int = 0
    var chatSendStype: Boolean = false
    var showEmoji: Boolean = false
    @set:JvmName("assignEnterCallBack")
    var enterCallBack: ((Editable?) -> Unit)? = null
    /** Set in a chat: the button sends the text through it instead of handing it back. */
    private var sendCallBack: ((String) -> Unit)? = null
    private var content: LinearLayout? = null
    private var input: EditText? = null

    fun setBaseTextInfo(text: String) {
        baseTextInfo = text
    }

    fun setEnterCallBack(callBack: (Editable?) -> Unit) {
        enterCallBack = callBack
    }

    fun setSendCallBack(callBack: (String) -> Unit) {
        sendCallBack = callBack
    }

    /** The soft keyboard opened under the dialog: its content stays above it. */
    fun keyboardShown(keyboardSize: Int) {
        content?.setPadding(0, 0, 0, keyboardSize)
    }

    fun keyboardClosed() {
        content?.setPadding(0, 0, 0, 0)
    }

    /** The dialog's input, where the emoticon keyboard types; null before the dialog is shown. */
    fun getFullTextView(): EditText? = input

    /** What the button does: sends (or hands back) the text, then closes. */
    fun sendMessage() {
        val text = input?.text
        val send = sendCallBack
        if (send != null) send(text.toString()) else enterCallBack?.invoke(text)
        dismiss()
    }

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
            text = if (chatSendStype || sendCallBack != null) "发送" else "完成"
            setOnClickListener { sendMessage() }
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(input, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.END })
        }
        content = layout
        this.input = input
        parent.addView(layout)
    }

    companion object {
        /** The full-text button beside a chat input shows once its text runs past three lines. */
        @JvmStatic
        fun checkAndChangeFullTextViewShowStatus(input: EditText, fullTextView: ImageView, text: String) {
            fullTextView.visibility = if (text.isNotEmpty() && input.lineCount > 3) View.VISIBLE else View.GONE
        }
    }

    fun showDialog(manager: FragmentManager) {
        show(manager)
    }
}
