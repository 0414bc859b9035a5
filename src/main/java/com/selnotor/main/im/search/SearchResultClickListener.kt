/*
 * Forwards clicks on a user or message row to the holder's item click listener, passing the bound
 * item and position.
 */
package com.selnotor.main.im.search

import android.view.View

import com.selnotor.common.base.SingleClickListener

class SearchResultClickListener(val holder: SearchResultAdapter.SearchResultViewHolder) : SingleClickListener() {

    override fun onSingleClick(v: View) {
        holder.itemClickListener?.onItemClick(v, holder.data!!, holder.pos)
    }
}
