package com.elrivia.sun.ui.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.vm.ItemTextInput2
import com.selnotor.common.base.SingleClickListener
import io.ganguo.library.dialog.LoadingDialogUtils

/** The phrase list changed: it is read again and the chat's quick-reply panel is told. */
internal fun QuickReplyControlActivity.phrasesChanged(adapter: SortedListAdapter<ViewDataBinding>) {
    adapter.clear()
    insertPhrase(adapter)
    sendBroadcast(Intent(QuickReplyControlActivity.ACTION_PHRASE_CHANGED).setPackage(packageName))
}

/** The actions of one phrase row: remove, edit, move up, move down. */
internal class PhraseClickCallBack(
    private val activity: QuickReplyControlActivity,
    private val adapter: SortedListAdapter<ViewDataBinding>,
    private val item: ItemTextInput2,
    private val phrase: Phrase
) : ItemTextInput2.ClickCallBack {
    override fun onItemClick(view: View, action: String) {
        when (action) {
            "remove" -> activity.api.deletePhrase(phrase).enqueue(object : ApiCallback<String>() {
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

internal class AddPhraseCallback(
    private val dialog: Dialog,
    private val activity: QuickReplyControlActivity,
    private val adapter: SortedListAdapter<ViewDataBinding>
) : ApiCallback<String>() {
    override fun handleResponse(response: String?) {
        dialog.dismiss()
        activity.phrasesChanged(adapter)
    }
}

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

/**
 * The server swapped the two phrases: the rows at index and otherIndex take each other's order
 * (from and to are their positions before the swap).
 */
internal class PhraseExchangeCallback(
    private val adapter: SortedListAdapter<ViewDataBinding>,
    private val index: Int,
    private val to: Long,
    private val otherIndex: Int,
    private val from: Long,
    private val activity: QuickReplyControlActivity
) : ApiCallback<String>() {
    override fun handleResponse(response: String?) {
        LoadingDialogUtils.hideSunLoading(activity)
        val moved = adapter[index]
        val other = adapter[otherIndex]
        moved.position = to
        other.position = from
        adapter.insert(moved)
        adapter.insert(other)
        activity.sendBroadcast(Intent(QuickReplyControlActivity.ACTION_PHRASE_CHANGED).setPackage(activity.packageName))
    }
}
