/*
 * When the server accepts an edited phrase, the dialog closes, the new text is written into the
 * local Phrase, and phrasesChanged reloads the list and notifies the quick-reply panel.
 */
package com.elrivia.sun.ui.activity

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.adapter.core.SortedListAdapter

internal class EditPhraseCallback(
    private val dialog: Dialog,
    private val activity: QuickReplyControlActivity,
    private val adapter: SortedListAdapter<ViewDataBinding>,
    private val phrase: Phrase,
    private val value: String
) : ApiCallback<String>() {
    override fun handleResponse(response: String?) {
        dialog.dismiss()
        phrase.value = value
        activity.phrasesChanged(adapter)
    }
}
