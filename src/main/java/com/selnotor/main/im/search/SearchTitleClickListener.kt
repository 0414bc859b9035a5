/*
 * Forwards title-row clicks to the holder's item click listener only when the bound data has
 * haveMore set, which is also when the "more" marker is shown.
 */
package com.selnotor.main.im.search

import android.view.View

import com.selnotor.common.base.SingleClickListener

class SearchTitleClickListener(val holder: SearchResultAdapter.SearchTitleViewHolder) : SingleClickListener() {

    override fun onSingleClick(v: View) {
        if (null != (holder.data)) {
            holder.data?.let {
                if (it.haveMore) {
                    holder.itemClickListener?.onItemClick(v, it, holder.pos)
                }
            }
        }
    }
}
