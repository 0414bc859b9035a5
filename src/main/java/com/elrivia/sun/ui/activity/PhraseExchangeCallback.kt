package com.elrivia.sun.ui.activity

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import io.ganguo.library.dialog.LoadingDialogUtils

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
