package com.elrivia.sun.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A text field whose cursor stays after the last character: typing always goes on at the end. */
class LastInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val end = text?.length ?: 0
        if (selStart == selEnd && selStart != end) {
            setSelection(end)
        }
    }
}
