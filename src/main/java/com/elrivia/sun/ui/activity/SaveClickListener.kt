/*
 * A single-click listener for the dialog's Save button forwards the tap to
 * QuickReplyControlActivity.replyClick. It passes the phrase (which may be null), the text field,
 * the adapter, the dialog and false as the last argument.
 */
package com.elrivia.sun.ui.activity

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.selnotor.common.base.SingleClickListener

/** Save in the add/edit dialog: saves without sending. */
internal class SaveClickListener(
    private val activity: QuickReplyControlActivity,
    private val phrase: Phrase?,
    private val text: EditText,
    private val adapter: SortedListAdapter<ViewDataBinding>,
    private val dialog: Dialog
) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        activity.replyClick(phrase, text, adapter, dialog, false)
    }
}
