/*
 * Closes the add-phrase dialog when the add call succeeds and tells QuickReplyControlActivity,
 * with its adapter, that the phrases changed.
 */
package com.elrivia.sun.ui.activity

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.adapter.core.SortedListAdapter

internal class AddPhraseCallback(
    private val dialog: Dialog,
    private val activity: QuickReplyControlActivity,
    private val adapter: SortedListAdapter<ViewDataBinding>
) : ApiCallback<String>() {
    /**
     * The reply text is ignored.
     */
    override fun handleResponse(response: String?) {
        dialog.dismiss()
        activity.phrasesChanged(adapter)
    }
}
