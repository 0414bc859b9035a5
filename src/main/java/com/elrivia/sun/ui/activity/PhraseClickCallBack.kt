/*
 * The action string of a phrase row's click is routed to QuickReplyControlActivity. "remove"
 * deletes the phrase on the server and reloads the list through phrasesChanged. "edit" opens the
 * quick-reply dialog for this row, and "up" and "down" move the row through changeItemIndex.
 */
package com.elrivia.sun.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.vm.ItemTextInput2

/** The actions of one phrase row: remove, edit, move up, move down. */
internal class PhraseClickCallBack(
    private val activity: QuickReplyControlActivity,
    private val adapter: SortedListAdapter<ViewDataBinding>,
    private val item: ItemTextInput2,
    private val phrase: Phrase
) : ItemTextInput2.ClickCallBack {
    override fun onItemClick(view: View, action: String) {
        // An action string that matches none of these four branches does nothing.
        when (action) {
            "remove" -> activity.api.deletePhrase(phrase).enqueue(object : ApiCallback<String>() {
                // The row is not dropped locally; the list changes only when the server's delete
                // succeeds.
                override fun handleResponse(response: String?) {
                    activity.phrasesChanged(adapter)
                }
            })
            "edit" -> activity.showQuickReplyDialog(item, adapter)
            "up" -> activity.changeItemIndex(adapter, item, true)
            "down" -> activity.changeItemIndex(adapter, item, false)
        }
    }
}
