/*
 * Fills the content area of the three-button dialog with one text view showing content. The text
 * is dimmed and set to 15sp when a title is present, then handed to the optional custom callback.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.elrivia.sun.doctor.R

class ContentAlertThreeBtnDialog(context: Context, val custom: ((TextView) -> Unit)? = null) : BaseAlertThreeBtnDialog(context) {

    var content: String = ""

    override fun createContentView(parent: ViewGroup): View {

        // Passing parent attaches the inflated view to the frame and returns the frame itself, so
        // the lookup searches the frame.
        val root = View.inflate(context, R.layout.view_base_alert_three_content, parent)
        val textView = root.findViewById<TextView>(R.id.tvAlertDialogContent)
        textView.text = content
        // 有标题时调整内容的颜色和字号
        if (!mTitle.isBlank()) {
            textView.setTextColor(Color.parseColor("#969799"))
            textView.textSize = 15f
        }
        // custom runs last, so it can override the color and size set for titled dialogs.
        custom?.invoke(textView)
        return root
    }
}
