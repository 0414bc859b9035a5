/*
 * Handles a tap on a history row by passing its non-null text and the holder's pos to the item
 * click listener.
 */
package com.selnotor.main.im.search

import android.view.View
import com.selnotor.common.base.SingleClickListener

class SearchHistoryClickListener(private val data: String?, private val holder: SearchHistoryAdapter.SearchHistoryViewHolder) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        data?.let {
            holder.itemClickListener?.onItemClick(v, it, holder.pos)
        }
    }
}
